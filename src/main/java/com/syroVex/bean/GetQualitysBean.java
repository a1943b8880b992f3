/*
 * Holds four Strings that must all be supplied at construction and can later be replaced one at a
 * time through the setters; the getters return them unchanged.
 */
package com.syroVex.bean;

public class GetQualitysBean {
    private String hzqyrq;
    private String hzqysj;
    private String sjqyrq;
    private String sjqysj;

    /**
     * Declaring this constructor removes the implicit no-argument one, and because all four
     * parameters are Strings, swapping two arguments compiles without any error.
     */
    public GetQualitysBean(String hzqyrq, String hzqysj, String sjqyrq, String sjqysj) {
        this.hzqyrq = hzqyrq;
        this.hzqysj = hzqysj;
        this.sjqyrq = sjqyrq;
        this.sjqysj = sjqysj;
    }

    public void setHzqysj(String hzqysj) {
        this.hzqysj = hzqysj;
    }

    public void setSjqyrq(String sjqyrq) {
        this.sjqyrq = sjqyrq;
    }

    public void setHzqyrq(String hzqyrq) {
        this.hzqyrq = hzqyrq;
    }

    public void setSjqysj(String sjqysj) {
        this.sjqysj = sjqysj;
    }

    public String getHzqysj() {
        return hzqysj;
    }

    public String getSjqyrq() {
        return sjqyrq;
    }

    public String getHzqyrq() {
        return hzqyrq;
    }

    public String getSjqysj() {
        return sjqysj;
    }
}
