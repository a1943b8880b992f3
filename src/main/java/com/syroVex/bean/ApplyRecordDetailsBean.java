/*
 * Holds nine values behind getter/setter pairs: six Strings, two ints (id, sq_uid) and a double
 * (sq_money). The accessors store and return values unchanged; unset Strings read null and the
 * numeric fields read 0 or 0.0, so an unset number looks the same as a real zero.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class ApplyRecordDetailsBean implements Serializable {
    private String cl_time;
    private String createdate;
    private String gsname;
    private int id;
    private String iszt;
    private String sq_miaoshu;
    /**
     * A double stores decimals in binary, so doing arithmetic before display can expose that, e.g.
     * 0.1 + 0.2 reads back as 0.30000000000000004.
     */
    private double sq_money;
    private String sq_title;
    private int sq_uid;

    public String getSq_miaoshu() {
        return sq_miaoshu;
    }

    public void setSq_miaoshu(String sq_miaoshu) {
        this.sq_miaoshu = sq_miaoshu;
    }

    public double getSq_money() {
        return sq_money;
    }

    public void setSq_money(double sq_money) {
        this.sq_money = sq_money;
    }

    public String getSq_title() {
        return sq_title;
    }

    public void setSq_title(String sq_title) {
        this.sq_title = sq_title;
    }

    public String getIszt() {
        return iszt;
    }

    public void setIszt(String iszt) {
        this.iszt = iszt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_time() {
        return cl_time;
    }

    public void setCl_time(String cl_time) {
        this.cl_time = cl_time;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public int getSq_uid() {
        return sq_uid;
    }

    public void setSq_uid(int sq_uid) {
        this.sq_uid = sq_uid;
    }
}
