/*
 * Holds seven values, all as Strings, behind plain getter/setter pairs; nothing is parsed or
 * checked, so numeric-looking content such as id or sq_money stays as text exactly as supplied,
 * and any field not set reads null.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class ApplyRecordBean implements Serializable {
    private String createdate;
    /**
     * Kept as a String here, whereas ApplyRecordDetailsBean declares its id as an int, so moving a
     * value between the two beans needs explicit parsing.
     */
    private String id;
    private String iszt;
    private String rowNum;
    private String sq_money;
    private String sq_title;
    private String sq_uid;

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSq_uid() {
        return sq_uid;
    }

    public void setSq_uid(String sq_uid) {
        this.sq_uid = sq_uid;
    }

    public String getSq_money() {
        return sq_money;
    }

    public void setSq_money(String sq_money) {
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

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
