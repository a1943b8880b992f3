/*
 * Holds ten values, nine Strings and one float, behind getter/setter pairs that store and return
 * them unchanged. Being Serializable, an instance can pass through Java object serialization; all
 * Strings read null and starts reads 0.0 until set.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class GasStationInformationBean implements Serializable {
    private String lx_gsname;
    private String lx_gsname_jc;
    /**
     * dt_jing and dt_wei are kept as Strings, so any numeric use needs parsing, e.g.
     * Double.parseDouble("12.5") gives 12.5, while a null or non-numeric value throws at that
     * point rather than here.
     */
    private String dt_jing;
    private String dt_wei;
    private String Distance;
    /**
     * A float keeps about seven significant digits, so a value such as 4.35 is stored
     * approximately, and extra digits may show after arithmetic.
     */
    private float starts;
    private String logoimg;
    private String lx_dizhi;
    private String bannerimg;
    private String scisok;

    public String getScisok() {
        return scisok;
    }

    public void setScisok(String scisok) {
        this.scisok = scisok;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public float getStarts() {
        return starts;
    }

    public void setStarts(float starts) {
        this.starts = starts;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public String getLx_dizhi() {
        return lx_dizhi;
    }

    public void setLx_dizhi(String lx_dizhi) {
        this.lx_dizhi = lx_dizhi;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getDt_jing() {
        return dt_jing;
    }

    public void setDt_jing(String dt_jing) {
        this.dt_jing = dt_jing;
    }

    public String getDt_wei() {
        return dt_wei;
    }

    public void setDt_wei(String dt_wei) {
        this.dt_wei = dt_wei;
    }

    public String getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(String bannerimg) {
        this.bannerimg = bannerimg;
    }
}
