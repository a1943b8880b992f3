/*
 * Holds sixteen values, eleven Strings, three ints and two doubles, in a mutable JavaBean with a
 * setter and a getter for each and no other logic. Nothing is validated, no relation between
 * fields is enforced, and the class is not Serializable.
 */
package com.syroVex.bean;

public class WaitEvaluationBean {
    private String DownProvName;

    private String ContactMobile;

    private String UpCityName;

    /**
     * RowId and Id are independent ints that each default to 0, so an unset id cannot be told
     * apart from an id of 0.
     */
    private int RowId;

    private String CargoName;

    private String UpCotyName;

    private int UnitMethod;

    /**
     * CreateTime is kept as a String, so no date parsing or format check happens here; whatever
     * text a caller sets is returned unchanged.
     */
    private String CreateTime;

    /**
     * Introspection maps getSPrice to the property SPrice because its first two letters are
     * capitals, while getRowId maps to rowId.
     */
    private double SPrice;

    private String UpProvName;

    private String DownDescAddress;

    /**
     * IsSureWV is a double rather than a boolean, so its getter is getIsSureWV. Because the second
     * letter s is lowercase, introspection names the property isSureWV.
     */
    private double IsSureWV;

    private String DownCityName;

    private String DownCotyName;

    private int Id;

    private String UpDescAddress;

    public void setDownProvName(String DownProvName) {
        // The this qualifier is needed because the parameter has exactly the field's name;
        // dropping it would leave the field null.
        this.DownProvName = DownProvName;
    }

    public void setContactMobile(String ContactMobile) {
        this.ContactMobile = ContactMobile;
    }

    public void setUpCityName(String UpCityName) {
        this.UpCityName = UpCityName;
    }

    public void setRowId(int RowId) {
        this.RowId = RowId;
    }

    public void setCargoName(String CargoName) {
        this.CargoName = CargoName;
    }

    public void setUpCotyName(String UpCotyName) {
        this.UpCotyName = UpCotyName;
    }

    public void setUnitMethod(int UnitMethod) {
        this.UnitMethod = UnitMethod;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setSPrice(double SPrice) {
        this.SPrice = SPrice;
    }

    public void setUpProvName(String UpProvName) {
        this.UpProvName = UpProvName;
    }

    public void setDownDescAddress(String DownDescAddress) {
        this.DownDescAddress = DownDescAddress;
    }

    public void setIsSureWV(double IsSureWV) {
        this.IsSureWV = IsSureWV;
    }

    public void setDownCityName(String DownCityName) {
        this.DownCityName = DownCityName;
    }

    public void setDownCotyName(String DownCotyName) {
        this.DownCotyName = DownCotyName;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setUpDescAddress(String UpDescAddress) {
        this.UpDescAddress = UpDescAddress;
    }

    public String getDownProvName() {
        return DownProvName;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public String getUpCityName() {
        return UpCityName;
    }

    public int getRowId() {
        return RowId;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getUpCotyName() {
        return UpCotyName;
    }

    public int getUnitMethod() {
        return UnitMethod;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public double getSPrice() {
        return SPrice;
    }

    public String getUpProvName() {
        return UpProvName;
    }

    public String getDownDescAddress() {
        return DownDescAddress;
    }

    public double getIsSureWV() {
        return IsSureWV;
    }

    public String getDownCityName() {
        return DownCityName;
    }

    public String getDownCotyName() {
        return DownCotyName;
    }

    public int getId() {
        return Id;
    }

    public String getUpDescAddress() {
        return UpDescAddress;
    }
}
