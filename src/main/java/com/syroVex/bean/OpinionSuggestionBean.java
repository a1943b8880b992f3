/*
 * Holds one feedback entry: an int id, the submitted text and phone number, creation and update
 * times as text, a reply, and an int state. There are no checks, so the reply stays null until
 * setDContents is called. State and id both read as 0 when unset.
 */
package com.syroVex.bean;

/**
 * 意见反馈bean
 */
public class OpinionSuggestionBean {
    private int RowId;   // 反馈ID
    /**
     * The submitted text and the reply are separate fields. Setting one never changes the other.
     */
    private String Contents;//反馈内容
    private String AttackMobile;//创建手机号
    /**
     * Both times are raw text, so ordering them compares strings, not dates.
     */
    private String CreateTime;//创建时间
    private String UpdateTime;//更新时间
    private String DContents;//回复内容
    /**
     * Any int is accepted for the state, with no range check.
     */
    private int DState;  // 反馈状态

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public void setAttackMobile(String attackMobile) {
        AttackMobile = attackMobile;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * The parameter shadows the field, so the assignment needs this. Without it the field would
     * stay null.
     */
    public void setDContents(String DContents) {
        this.DContents = DContents;
    }

    /**
     * The setter relies on this for the same reason as setDContents.
     */
    public void setDState(int DState) {
        this.DState = DState;
    }

    public int getRowId() {
        return RowId;
    }

    public String getContents() {
        return Contents;
    }

    public String getAttackMobile() {
        return AttackMobile;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getDContents() {
        return DContents;
    }

    public int getDState() {
        return DState;
    }
}
