/*
 * Holds two Strings, lx_xingming and shenfenzheng, set and read through plain accessors with no
 * checks; both are null until set. Unlike several sibling beans, it is not Serializable.
 */
package com.syroVex.bean;

public class AddBankUserInformationBean {
    private String lx_xingming;
    private String shenfenzheng;

    public String getLx_xingming() {
        return lx_xingming;
    }

    public void setLx_xingming(String lx_xingming) {
        this.lx_xingming = lx_xingming;
    }

    public String getShenfenzheng() {
        return shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }
}
