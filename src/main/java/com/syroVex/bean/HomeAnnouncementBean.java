/*
 * Holds a single String, gonggao, through a plain getter and setter; it is null until set.
 */
package com.syroVex.bean;

public class HomeAnnouncementBean {
    private String gonggao;

    public String getGonggao() {
        return gonggao;
    }

    public void setGonggao(String gonggao) {
        this.gonggao = gonggao;
    }
}
