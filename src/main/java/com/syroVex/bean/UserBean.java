/*
 * Holds nine values in a mutable Serializable JavaBean whose setters store input unchecked and
 * whose getters return it. The int and double fields start at 0 and the Strings at null. Support
 * is declared partway down the class, which has no effect on behaviour.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    /**
     * unread and UnIsRead are separate fields with their own accessors, so setting one leaves the
     * other unchanged.
     */
    private int unread;
    private double Deposit;
    private String DrivMobile;
    private String RealName;
    private int StateType;
    private String HeadImg;
    private double ResidueMoney;
    private int UnIsRead;

    public void setDeposit(double deposit) {
        // No this qualifier is needed because the parameter deposit differs in case from the field
        // Deposit. Introspection still names the property deposit, not Deposit.
        Deposit = deposit;
    }

    public void setDrivMobile(String drivMobile) {
        DrivMobile = drivMobile;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }
    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
    public int getStateType() {
        return StateType;
    }

    public void setStateType(int stateType) {
        StateType = stateType;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setResidueMoney(double residueMoney) {
        ResidueMoney = residueMoney;
    }

    public double getDeposit() {
        return Deposit;
    }

    public String getDrivMobile() {
        return DrivMobile;
    }

    public String getRealName() {
        return RealName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public double getResidueMoney() {
        return ResidueMoney;
    }
    private String Support;

    public void setSupport(String support) {
        Support = support;
    }

    public String getSupport() {
        return Support;
    }


    public void setUnIsRead(int unIsRead) {
        UnIsRead = unIsRead;
    }

    public int getUnIsRead() {
        return UnIsRead;
    }
}
