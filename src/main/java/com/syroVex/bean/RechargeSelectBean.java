/*
 * Holds one recharge option, an int target, a String reduction, an int Id and a selection flag,
 * behind plain accessors that store values unchecked.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class RechargeSelectBean implements Serializable {



    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int DstMoney;
    /**
     * Kept as a String while DstMoney is an int, so any arithmetic between the two needs an
     * explicit parse first.
     */
    private String ReduceMoney;
    private int Id;

    public void setDstMoney(int DstMoney) {
        this.DstMoney = DstMoney;
    }

    public void setReduceMoney(String ReduceMoney) {
        this.ReduceMoney = ReduceMoney;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getDstMoney() {
        return DstMoney;
    }

    public String getReduceMoney() {
        return ReduceMoney;
    }

    public int getId() {
        return Id;
    }
}
