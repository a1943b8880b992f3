/*
 * Holds twenty-eight values in a mutable JavaBean. Most are declared at the top, and three more
 * (SubNum, RunNum, O_ID) come after the getters. Each field has one setter that stores its
 * argument unchecked and one getter that returns it; the class is not Serializable and has only
 * the default constructor. It declares all sixteen fields of WaitEvaluationBean with the same
 * names and types, but neither class extends the other, so values must be copied field by field to
 * move between them.
 */
package com.syroVex.bean;

public class WaybillBean {
    private String UpCityName;

    private int RowId;

    private String CargoName;

    private int UnitMethod;

    private double SPrice;

    private String DownDescAddress;

    /**
     * CotyLatitude and CotyLongitude are primitive doubles that start at 0.0, so a record whose
     * coordinates were never set reads as the point 0.0, 0.0 rather than as missing.
     */
    private double CotyLatitude;

    private double CotyLongitude;

    /**
     * Complain, Assess and DriSubBack are plain ints with no range enforced; any int a caller sets
     * is stored and returned.
     */
    private int Complain;

    private String DownCotyName;

    private int ExpID;

    /**
     * Distance is stored as supplied; nothing here computes it from the coordinate fields, so it
     * can disagree with them.
     */
    private double Distance;

    private String DownProvName;

    private String ContactMobile;

    private String UpCotyName;

    private String CreateTime;

    private String UpProvName;

    private int DriSubBack;

    private String AccPhone;

    private int Assess;

    private double IsSureWV;

    private String DownCityName;

    /**
     * getCgr_ID maps under introspection to cgr_ID, while getExpID maps to expID; the extra space
     * before the name has no effect.
     */
    private int  Cgr_ID;

    private int Id;

    private String UpDescAddress;

    public void setUpCityName(String UpCityName) {
        this.UpCityName = UpCityName;
    }

    public void setRowId(int RowId) {
        this.RowId = RowId;
    }

    public void setCargoName(String CargoName) {
        this.CargoName = CargoName;
    }

    public void setUnitMethod(int UnitMethod) {
        this.UnitMethod = UnitMethod;
    }

    public void setSPrice(double SPrice) {
        this.SPrice = SPrice;
    }

    public void setDownDescAddress(String DownDescAddress) {
        this.DownDescAddress = DownDescAddress;
    }

    public void setCotyLatitude(double CotyLatitude) {
        this.CotyLatitude = CotyLatitude;
    }

    public void setCotyLongitude(double CotyLongitude) {
        this.CotyLongitude = CotyLongitude;
    }

    public void setComplain(int Complain) {
        this.Complain = Complain;
    }

    public void setDownCotyName(String DownCotyName) {
        this.DownCotyName = DownCotyName;
    }

    public void setExpID(int ExpID) {
        this.ExpID = ExpID;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public void setDownProvName(String DownProvName) {
        this.DownProvName = DownProvName;
    }

    public void setContactMobile(String ContactMobile) {
        this.ContactMobile = ContactMobile;
    }

    public void setUpCotyName(String UpCotyName) {
        this.UpCotyName = UpCotyName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setUpProvName(String UpProvName) {
        this.UpProvName = UpProvName;
    }

    public void setDriSubBack(int DriSubBack) {
        this.DriSubBack = DriSubBack;
    }

    public void setAccPhone(String AccPhone) {
        this.AccPhone = AccPhone;
    }

    public void setAssess(int Assess) {
        this.Assess = Assess;
    }

    public void setIsSureWV(double IsSureWV) {
        this.IsSureWV = IsSureWV;
    }

    public void setDownCityName(String DownCityName) {
        this.DownCityName = DownCityName;
    }

    public void setCgr_ID(int Cgr_ID) {
        this.Cgr_ID = Cgr_ID;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setUpDescAddress(String UpDescAddress) {
        this.UpDescAddress = UpDescAddress;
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

    public int getUnitMethod() {
        return UnitMethod;
    }

    public double getSPrice() {
        return SPrice;
    }

    public String getDownDescAddress() {
        return DownDescAddress;
    }

    public double getCotyLatitude() {
        return CotyLatitude;
    }

    public double getCotyLongitude() {
        return CotyLongitude;
    }

    public int getComplain() {
        return Complain;
    }

    public String getDownCotyName() {
        return DownCotyName;
    }

    public int getExpID() {
        return ExpID;
    }

    public double getDistance() {
        return Distance;
    }

    public String getDownProvName() {
        return DownProvName;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public String getUpCotyName() {
        return UpCotyName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUpProvName() {
        return UpProvName;
    }

    public int getDriSubBack() {
        return DriSubBack;
    }

    public String getAccPhone() {
        return AccPhone;
    }

    public int getAssess() {
        return Assess;
    }

    public double getIsSureWV() {
        return IsSureWV;
    }

    public String getDownCityName() {
        return DownCityName;
    }

    public int getCgr_ID() {
        return Cgr_ID;
    }

    public int getId() {
        return Id;
    }

    public String getUpDescAddress() {
        return UpDescAddress;
    }

    /**
     * Declaring these fields after the methods changes nothing, because a field is in scope
     * throughout the class body regardless of its position.
     */
    private String SubNum;
    private int RunNum;
    /**
     * getO_ID yields O_ID. Since the underscore is not an uppercase letter, introspection
     * lowercases the first character and gives the property o_ID.
     */
    private int O_ID;

    public void setSubNum(String subNum) {
        // The parameter subNum differs in case from the field SubNum, so the unqualified
        // assignment writes the field.
        SubNum = subNum;
    }

    public String getSubNum() {
        return SubNum;
    }

    public void setRunNum(int runNum) {
        RunNum = runNum;
    }

    public int getRunNum() {
        return RunNum;
    }

    public void setO_ID(int o_ID) {
        O_ID = o_ID;
    }

    public int getO_ID() {
        return O_ID;
    }
}
