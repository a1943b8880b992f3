/*
 * Carries one refuel record as a flat set of fields, plus a list of nested DataBean entries that
 * each hold only a title and an icon string. Every getter returns its field as stored and every
 * setter overwrites it with no validation, so unset numbers read 0 and unset strings and the list
 * read null. Both the outer class and DataBean implement Serializable, so a whole record, list
 * included, can be written through Java serialization.
 */
package com.syroVex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to read
 * back.
 */
public class RefuelBean implements Serializable {


    private int jyz_id;
    private int starts;
    private String lx_gsname_jc;
    private String lx_gsname;
    private String lx_shouji;
    private String logoimg;
    private String lx_dizhi;
    /**
     * dt_jing and dt_wei are plain doubles with no range check; this class never combines them
     * with Distance, which is stored separately, exactly as given.
     */
    private double dt_jing;
    private double dt_wei;
    private int isyewu;
    private double youjia;
    private double fgwyoujia;
    private int zkyoulu;
    private double zkyoujia;
    /**
     * Capitalised unlike its neighbours: accessor-based mapping sees the property as distance,
     * while field-based mapping sees the key Distance.
     */
    private double Distance;
    private String youpin_name;
    private List<DataBean> data;

    public int getJyz_id() {
        return jyz_id;
    }

    public void setJyz_id(int jyz_id) {
        this.jyz_id = jyz_id;
    }

    public int getStarts() {
        return starts;
    }

    public void setStarts(int starts) {
        this.starts = starts;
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

    public double getDt_jing() {
        return dt_jing;
    }

    public void setDt_jing(double dt_jing) {
        this.dt_jing = dt_jing;
    }

    public double getDt_wei() {
        return dt_wei;
    }

    public void setDt_wei(double dt_wei) {
        this.dt_wei = dt_wei;
    }

    public int getIsyewu() {
        return isyewu;
    }

    public void setIsyewu(int isyewu) {
        this.isyewu = isyewu;
    }

    public double getYoujia() {
        return youjia;
    }

    public void setYoujia(double youjia) {
        this.youjia = youjia;
    }

    public double getFgwyoujia() {
        return fgwyoujia;
    }

    public void setFgwyoujia(double fgwyoujia) {
        this.fgwyoujia = fgwyoujia;
    }

    public int getZkyoulu() {
        return zkyoulu;
    }

    public void setZkyoulu(int zkyoulu) {
        this.zkyoulu = zkyoulu;
    }

    public double getZkyoujia() {
        return zkyoujia;
    }

    public void setZkyoujia(double zkyoujia) {
        this.zkyoujia = zkyoujia;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public String getYoupin_name() {
        return youpin_name;
    }

    public void setYoupin_name(String youpin_name) {
        this.youpin_name = youpin_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * handed out by getData, show up in this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer record writes each list element, and a
     * non-serializable element would raise NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
