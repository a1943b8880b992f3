/*
 * Serializable message record that pairs a row number, RowId, with the message's own Id, along
 * with the title, contents, creation time and read state. The accessors store and return values
 * directly, with no checks.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * 消息bean
 */
public class MienMessageBean implements Serializable {
    private String NTitle;
    /**
     * RowId and Id are separate ints that are set separately. Copying one does not fill in the
     * other.
     */
    private int RowId;//id
    private String CreateTime;
    private int Id; //消息id
    private String NContents;
    /**
     * This is an int rather than a boolean. Any value is accepted, and it reads as 0 until
     * setIsRead is called.
     */
    private int IsRead; //阅读状态

    public void setNTitle(String NTitle) {
        this.NTitle = NTitle;
    }

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setNContents(String NContents) {
        this.NContents = NContents;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public String getNTitle() {
        return NTitle;
    }

    public int getRowId() {
        return RowId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getNContents() {
        return NContents;
    }

    public int getIsRead() {
        return IsRead;
    }
}
