/*
 * Serializable bill entry with a row number, a double amount, a title, content and a creation
 * time. It has the same fields and accessors as MineBillsBean, plus RowId.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class MineBillBean implements Serializable {
    private int RowId;//id
    /**
     * This is a binary double, so amounts such as 0.1 are inexact. Round the value before display.
     * It reads as 0.0 until set.
     */
    private double OperMoney; //金额
    private String AcContent;
    /**
     * The accessors use the field name exactly as spelled, getAcTitil and setAcTitil.
     */
    private String AcTitil;
    private String CreateTime;  //创建时间

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    public void setOperMoney(double operMoney) {
        OperMoney = operMoney;
    }

    public void setAcContent(String acContent) {
        AcContent = acContent;
    }

    public void setAcTitil(String acTitil) {
        AcTitil = acTitil;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getRowId() {
        return RowId;
    }

    public double getOperMoney() {
        return OperMoney;
    }

    public String getAcContent() {
        return AcContent;
    }

    public String getAcTitil() {
        return AcTitil;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
