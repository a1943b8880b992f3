package com.syroVex.bean;

/**
 * The content of a station's QR code: {"id":"<jyz_id>"}.
 */
public class ScanQRcodeBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
