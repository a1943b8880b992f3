/*
 * Holds six values, two ints (RowId, AStar) and four Strings, behind setter/getter pairs with no
 * validation; unset ints read 0 and unset Strings read null.
 */
package com.syroVex.bean;

public class EvaluationManagementBean {
    private int RowId;
    private int AStar;
    private String AssessContents;
    private String CardNum;
    private String RealName;
    private String HeadImg;

    public void setRowId(int rowId) {
        RowId = rowId;
    }

    public void setAssessContents(String assessContents) {
        AssessContents = assessContents;
    }

    /**
     * The parameter shares the field's name AStar, so this. is needed here; the other setters
     * differ from their fields by the case of the first letter and assign the field directly.
     */
    public void setAStar(int AStar) {
        this.AStar = AStar;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public int getRowId() {
        return RowId;
    }

    public String getAssessContents() {
        return AssessContents;
    }

    public int getAStar() {
        return AStar;
    }

    public String getCardNum() {
        return CardNum;
    }

    public String getRealName() {
        return RealName;
    }

    public String getHeadImg() {
        return HeadImg;
    }
}
