/*
 * Holds five Strings and one boolean behind accessor pairs; the Strings are kept as text with no
 * parsing, and isSelect starts false. Being Serializable, instances can pass through Java object
 * serialization.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class GasStationOilPriceBean implements Serializable {
    private String youpin_name;
    private String youjia;
    private String zkyoujia;
    private String fgwyoujia;
    private String youpin_id;
    private boolean isSelect;

    public String getFgwyoujia() {
        return fgwyoujia;
    }

    public void setFgwyoujia(String fgwyoujia) {
        this.fgwyoujia = fgwyoujia;
    }

    /**
     * The getter isSelect() and the setter setSelect() form a bean property named select, not
     * isSelect, which matters to any tool that maps properties by accessor names.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getYoupin_id() {
        return youpin_id;
    }

    public void setYoupin_id(String youpin_id) {
        this.youpin_id = youpin_id;
    }

    public String getYoujia() {
        return youjia;
    }

    public void setYoujia(String youjia) {
        this.youjia = youjia;
    }

    public String getYoupin_name() {
        return youpin_name;
    }

    public void setYoupin_name(String youpin_name) {
        this.youpin_name = youpin_name;
    }

    public String getZkyoujia() {
        return zkyoujia;
    }

    public void setZkyoujia(String zkyoujia) {
        this.zkyoujia = zkyoujia;
    }
}
