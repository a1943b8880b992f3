/*
 * Pairs an oil company's name with its int ID, which reads as 0 until set.
 */
package com.syroVex.bean;

public class OilCompaniesBean {
    private String sygsname; //石油公司名称
    /**
     * Any int is accepted for the ID.
     */
    private int sygsid; // 石油公司ID

    public String getSygsname() {
        return sygsname;
    }

    public void setSygsname(String sygsname) {
        this.sygsname = sygsname;
    }

    public int getSygsid() {
        return sygsid;
    }

    public void setSygsid(int sygsid) {
        this.sygsid = sygsid;
    }
}
