/*
 * Four string fields (id, title, content, creation time) with plain setters and getters and no
 * parsing or checks.
 */
package com.syroVex.bean;

/**
 * A pending safety notice (KmzyApi/Safety).
 */
public class SafetyEducationBean {
    /**
     * The id is a String, so match notices with equals rather than ==.
     */
    private String Id;
    private String Title;
    private String SafetyContent;
    /**
     * Creation time is stored as text and never parsed here.
     */
    private String CreateTime;

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setSafetyContent(String SafetyContent) {
        this.SafetyContent = SafetyContent;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getSafetyContent() {
        return SafetyContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
