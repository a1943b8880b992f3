/*
 * Holds nine values, five Strings and four ints, behind setter/getter pairs that store and return
 * them unchanged; unset ints read 0 and unset Strings read null.
 */
package com.syroVex.bean;

public class ComplaintManagementBean {
    private int RowId;
    private int CType;
    private String HaOpContents;
    private String CreateTime;
    private String ComDesc;
    private int Id;
    private String RealName;
    private String HTime;
    private int HState;

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    /**
     * The parameter has the same name as the field, so this. is required; a bare CType = CType
     * would assign the parameter to itself and leave the field unchanged. The same holds for
     * setHTime and setHState, while the other setters rely on the difference in case instead.
     */
    public void setCType(int CType) {
        this.CType = CType;
    }

    public void setHaOpContents(String haOpContents) {
        HaOpContents = haOpContents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setComDesc(String comDesc) {
        ComDesc = comDesc;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setHTime(String HTime) {
        this.HTime = HTime;
    }

    public void setHState(int HState) {
        this.HState = HState;
    }

    public int getRowId() {
        return RowId;
    }

    public int getCType() {
        return CType;
    }

    public String getHaOpContents() {
        return HaOpContents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getComDesc() {
        return ComDesc;
    }

    public int getId() {
        return Id;
    }

    public String getRealName() {
        return RealName;
    }

    public String getHTime() {
        return HTime;
    }

    public int getHState() {
        return HState;
    }
}
