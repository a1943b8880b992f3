/*
 * Holds one saved station entry: its id, company names, phone, logo, address, two map fields, row
 * number, several price values, a rating and a distance. Every field is a String, numbers
 * included. Parsing a null or non-numeric value throws an exception, so callers must check before
 * doing arithmetic or sorting. The class is not Serializable. Two fields, youpin_name and
 * Distance, are declared after the other accessors, but declaration order has no effect on how
 * they are used.
 */
package com.syroVex.bean;

public class MineCollectionBean {

    private String jyz_id;
    private String lx_gsname;
    private String lx_shouji;
    private String logoimg;
    private String lx_dizhi;
    private String dt_jing;
    /**
     * The row number is text, so sorting by it compares strings: "10" sorts before "9".
     */
    private String rowNum;
    /**
     * Both map fields are Strings. Parse them before any numeric use, and expect null when the
     * setter was never called.
     */
    private String dt_wei;
    /**
     * Although the name has an is prefix, this is a String rather than a boolean. Any text is
     * accepted.
     */
    private String isyewu;
    private String fgwyoujia;
    /**
     * Each of the price fields is text. Compare them only after parsing both values.
     */
    private String youjia;
    private String zkyoujia;
    private String zkyoulu;
    private String lx_gsname_jc;

    /**
     * The rating is text, so it needs parsing before any numeric comparison.
     */
    private String starts;// 评分等级

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getJyz_id() {
        return jyz_id;
    }

    public void setJyz_id(String jyz_id) {
        this.jyz_id = jyz_id;
    }

    public String getStarts() {
        return starts;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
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

    public String getIsyewu() {
        return isyewu;
    }

    public void setIsyewu(String isyewu) {
        this.isyewu = isyewu;
    }

    public String getFgwyoujia() {
        return fgwyoujia;
    }

    public void setFgwyoujia(String fgwyoujia) {
        this.fgwyoujia = fgwyoujia;
    }

    public String getYoujia() {
        return youjia;
    }

    public void setYoujia(String youjia) {
        this.youjia = youjia;
    }

    public String getZkyoujia() {
        return zkyoujia;
    }

    public void setZkyoujia(String zkyoujia) {
        this.zkyoujia = zkyoujia;
    }

    public String getZkyoulu() {
        return zkyoulu;
    }

    public void setZkyoulu(String zkyoulu) {
        this.zkyoulu = zkyoulu;
    }


    /**
     * These two fields behave like the others, with Strings, null until set and no checks.
     */
    private String youpin_name;
    /**
     * The capitalized field still pairs with getDistance and setDistance. Distance is text, so
     * sorting it as a string misorders values with different digit counts.
     */
    private String Distance;

    public String getYoupin_name() {
        return youpin_name;
    }

    public void setYoupin_name(String youpin_name) {
        this.youpin_name = youpin_name;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }
}
