package com.syroVex.bean;

/**
 * A car model from Home/CarModelList; select is only kept on the screen.
 */
public class CheXingBean {
    private int CM_ID;
    private String CMName;
    private boolean select;

    public void setCM_ID(int CM_ID) {
        this.CM_ID = CM_ID;
    }

    public void setCMName(String CMName) {
        this.CMName = CMName;
    }

    public int getCM_ID() {
        return CM_ID;
    }

    public String getCMName() {
        return CMName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
