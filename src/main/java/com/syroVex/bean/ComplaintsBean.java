/*
 * Holds eleven values behind getter/setter pairs: three ints (tousu_id, tousu_userId, tousu_type)
 * and eight Strings. Every setter assigns through this. because each parameter shares its field's
 * name, and no accessor validates or transforms anything.
 */
package com.syroVex.bean;

public class ComplaintsBean {
    /**
     * The int fields default to 0 until set, so a freshly created instance reports tousu_id as 0
     * rather than as an absent value; the String fields default to null.
     */
    private int tousu_id;
    private String tousu_leibie;
    private String tousu_miaoshu;
    private String tousu_img;
    private String tousu_leiname;
    private String tousu_leiid;
    /**
     * tousu_orderNum and tousu_orderId are Strings while tousu_id and tousu_userId are ints, so
     * code that copies values between them must convert the types explicitly.
     */
    private String tousu_orderNum;
    private String tousu_orderId;
    private String tousu_shouji;
    private int tousu_userId;
    /**
     * tousu_type is a plain int with no range check, so any value a caller passes is stored as it
     * is.
     */
    private int tousu_type;

    public int getTousu_id() {
        return tousu_id;
    }

    public void setTousu_id(int tousu_id) {
        this.tousu_id = tousu_id;
    }

    public int getTousu_type() {
        return tousu_type;
    }

    public void setTousu_type(int tousu_type) {
        this.tousu_type = tousu_type;
    }

    public int getTousu_userId() {
        return tousu_userId;
    }

    public void setTousu_userId(int tousu_userId) {
        this.tousu_userId = tousu_userId;
    }

    public String getTousu_shouji() {
        return tousu_shouji;
    }

    public void setTousu_shouji(String tousu_shouji) {
        this.tousu_shouji = tousu_shouji;
    }

    public String getTousu_orderId() {
        return tousu_orderId;
    }

    public void setTousu_orderId(String tousu_orderId) {
        this.tousu_orderId = tousu_orderId;
    }

    public String getTousu_orderNum() {
        return tousu_orderNum;
    }

    public void setTousu_orderNum(String tousu_orderNum) {
        this.tousu_orderNum = tousu_orderNum;
    }

    public String getTousu_leiid() {
        return tousu_leiid;
    }

    public void setTousu_leiid(String tousu_leiid) {
        this.tousu_leiid = tousu_leiid;
    }

    public String getTousu_leiname() {
        return tousu_leiname;
    }

    public void setTousu_leiname(String tousu_leiname) {
        this.tousu_leiname = tousu_leiname;
    }

    public String getTousu_img() {
        return tousu_img;
    }

    public void setTousu_img(String tousu_img) {
        this.tousu_img = tousu_img;
    }

    public String getTousu_miaoshu() {
        return tousu_miaoshu;
    }

    public void setTousu_miaoshu(String tousu_miaoshu) {
        this.tousu_miaoshu = tousu_miaoshu;
    }

    public String getTousu_leibie() {
        return tousu_leibie;
    }

    public void setTousu_leibie(String tousu_leibie) {
        this.tousu_leibie = tousu_leibie;
    }
}
