/*
 * Immutable row of a model label, an int image and a message count held as a String; all three are
 * set only in the constructor.
 */
package com.syroVex.bean;

public class MineTransportBean {
    private String model;
    private int image;
    private String messageNum;

    public MineTransportBean(String model, int image, String messageNum) {
        this.model = model;
        this.image = image;
        this.messageNum = messageNum;
    }

    public String getModel() {
        return model;
    }

    public int getImage() {
        return image;
    }

    public String getMessageNum() {
        return messageNum;
    }
}
