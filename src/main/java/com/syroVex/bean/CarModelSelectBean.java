package com.syroVex.bean;

/**
 * A local choice (car length, car model or shipment date): the label and the value sent.
 */
public class CarModelSelectBean {
    private String name;
    private String id;
    private boolean select;

    public CarModelSelectBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
