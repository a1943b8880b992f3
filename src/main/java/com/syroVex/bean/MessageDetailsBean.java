/*
 * Holds one message's title, contents, creation time as text, and int Id. Compared with
 * MienMessageBean, it has no RowId or read state and is not Serializable.
 */
package com.syroVex.bean;

public class MessageDetailsBean {
    private String NTitle;
    private String CreateTime;
    /**
     * The Id reads as 0 until set.
     */
    private int Id;
    /**
     * The contents are stored as raw text, with no length limit or escaping.
     */
    private String NContents;

    public void setNTitle(String NTitle) {
        this.NTitle = NTitle;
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

    public String getNTitle() {

        return NTitle;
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
}
