/*
 * Holds one region entry, an Id, RowId, LevelType, Name and selection flag, behind accessors that
 * store and return values unchanged; it does not implement Serializable.
 */
package com.syroVex.bean;

public class RegionBean {
    private int LevelType;
    private int Id;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setLevelType(int LevelType) {
        this.LevelType = LevelType;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setRowId(int RowId) {
        this.RowId = RowId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getLevelType() {
        return LevelType;
    }

    public int getRowId() {
        return RowId;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    /**
     * Declared after the methods that use them, which Java allows; placement has no effect on
     * access.
     */
    private int RowId;
    private String Name;




}
