/*
 * Holds a bill's amount, title, content and creation time. These are the same fields as
 * MineBillBean minus RowId, and this class is not Serializable.
 */
package com.syroVex.bean;

public class MineBillsBean {
    /**
     * This is a double with the usual binary rounding. It reads as 0.0 until set, so 0.0 does not
     * show whether it was set.
     */
    private double OperMoney; //金额
    private String AcContent;
    private String AcTitil;
    private String CreateTime;  //创建时间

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
