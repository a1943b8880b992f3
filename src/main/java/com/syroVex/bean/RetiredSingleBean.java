/*
 * Describes one order record as flat fields: Up and Down place names split into province, city and
 * Coty parts, free-text addresses, cargo name, creation time, price, distance, a reason noted as
 * the cancellation reason, and a few numeric codes. All members are plain accessors that store and
 * return values unchanged, so nothing ties the place fields together or checks that they agree.
 * Unset numbers read 0 and unset strings read null.
 */
package com.syroVex.bean;

public class RetiredSingleBean {
    private String DownProvName;     //下货地点（省）
    private String UpCityName;   //上货地点（市）
    private int RowId;
    private String CargoName;    //货物类型
    private String UpCotyName;
    /**
     * Kept as the raw String it was set with; no parsing or time zone handling happens here, so
     * sorting by it compares text, not instants.
     */
    private String CreateTime;      //发布时间
    /**
     * A double, so decimal amounts carry binary rounding; for example 0.1 + 0.2 evaluates to
     * 0.30000000000000004, so displayed prices need rounding rather than raw printing.
     */
    private double SPrice;     //费用
    private String UpProvName;      //上货地点（省）
    private String DownDescAddress;
    private String Reasons;     //取消订单的原因
    /**
     * Named like a flag but typed double; nothing here restricts it to 0 or 1.
     */
    private double IsSureWV;
    private String DownCityName;
    private String DownCotyName;
    private int Id;
    private String UpDescAddress;
    private double Distance;
    /**
     * An int code with no constants or checks in this class; any value is stored as given.
     */
    private int UnitMethod;
    private String SubNum;

    public void setDownProvName(String DownProvName) {
        this.DownProvName = DownProvName;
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

    public void setReasons(String Reasons) {
        this.Reasons = Reasons;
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

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public String getDownProvName() {
        return DownProvName;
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

    public String getReasons() {
        return Reasons;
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

    public double getDistance() {
        return Distance;
    }

    public void setUnitMethod(int UnitMethod) {
        this.UnitMethod = UnitMethod;
    }

    public int getUnitMethod() {
        return UnitMethod;
    }

    public void setSubNum(String SubNum) {
        this.SubNum = SubNum;
    }

    public String getSubNum() {
        return SubNum;
    }
}
