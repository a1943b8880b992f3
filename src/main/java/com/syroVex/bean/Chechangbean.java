package com.syroVex.bean;

/**
 * A car length from Home/CarLongList; select is only kept on the screen.
 */
public class Chechangbean {
    private int CL_ID;
    private String CLName;
    private boolean select;

    public void setCL_ID(int CL_ID) {
        this.CL_ID = CL_ID;
    }

    public void setCLName(String CLName) {
        this.CLName = CLName;
    }

    public int getCL_ID() {
        return CL_ID;
    }

    public String getCLName() {
        return CLName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
