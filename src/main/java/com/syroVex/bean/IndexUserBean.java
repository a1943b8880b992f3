/*
 * Holds the user and company data shown on an index screen, as Strings, ints and one double. It
 * has no logic: each accessor reads or writes one field directly. It implements Serializable
 * without declaring a serialVersionUID, so Java computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change can
 * no longer be read back.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class IndexUserBean implements Serializable {

    private String clientid;
    private String gsname;
    /**
     * This is a binary double, so decimal amounts such as 0.1 are not stored exactly. Round the
     * value before showing or comparing it.
     */
    private double carmoney;
    private int id;
    /**
     * This and the other is-prefixed fields are plain ints rather than booleans. Each reads as 0
     * until set, and any int is accepted.
     */
    private int isgl;
    private String lx_nicheng;
    /**
     * The count starts at 0 and is only changed through setNoReadCount. Nothing stops it from
     * going negative.
     */
    private int noReadCount;
    /**
     * This int defaults to 0, so a record whose setter was never called looks the same as one set
     * to 0.
     */
    private int glgsid;
    private String touimg;
    private String lx_shouji;
    private String gsnamejc;
    private String lx_xingming;
    private int ischeliang;
    private int ispasszf;
    /**
     * The same field name appears in MineOrderDetailsBean and PaySuccessBean, so the value can be
     * copied across unchanged.
     */
    private String yunshugsChepai;

    public String getYunshugsChepai() {
        return yunshugsChepai;
    }

    public void setYunshugsChepai(String yunshugsChepai) {
        this.yunshugsChepai = yunshugsChepai;
    }

    public int getIspasszf() {
        return ispasszf;
    }

    public void setIspasszf(int ispasszf) {
        this.ispasszf = ispasszf;
    }

    public int getIscheliang() {
        return ischeliang;
    }

    public void setIscheliang(int ischeliang) {
        this.ischeliang = ischeliang;
    }

    public String getLx_xingming() {
        return lx_xingming;
    }

    public void setLx_xingming(String lx_xingming) {
        this.lx_xingming = lx_xingming;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public double getCarmoney() {
        return carmoney;
    }

    public void setCarmoney(double carmoney) {
        this.carmoney = carmoney;
    }

    public int getIsgl() {
        return isgl;
    }

    public void setIsgl(int isgl) {
        this.isgl = isgl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLx_nicheng() {
        return lx_nicheng;
    }

    public void setLx_nicheng(String lx_nicheng) {
        this.lx_nicheng = lx_nicheng;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    public int getGlgsid() {
        return glgsid;
    }

    public void setGlgsid(int glgsid) {
        this.glgsid = glgsid;
    }

    public String getTouimg() {
        return touimg;
    }

    public void setTouimg(String touimg) {
        this.touimg = touimg;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }

    public String getGsnamejc() {
        return gsnamejc;
    }

    public void setGsnamejc(String gsnamejc) {
        this.gsnamejc = gsnamejc;
    }
}
