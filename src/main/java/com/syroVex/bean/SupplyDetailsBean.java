/*
 * Holds the details of one supply record: Up and Down place names, Up coordinates, cargo name,
 * weight, volume and unit price, company and contact strings, payment type, a star value and two
 * distances. Every member is a plain getter or setter over its own field, with no validation, so
 * unset numbers read 0 and unset strings read null. It shares many field names with
 * SupplyHallBean, but neither class refers to the other, and unlike that class this one is not
 * Serializable.
 */
package com.syroVex.bean;

public class SupplyDetailsBean {


    private int Star;
    private String DownCityName;
    /**
     * Stored as a plain double with no range check and set independently of UpCotyLatitude, so a
     * caller that sets only one leaves the other at 0.0.
     */
    private double UpCotyLongitude;
    private String UpTime;
    private int Id;
    private String UpDescAddress;
    /**
     * CargoWeight, CargoVols and UnitPrice are independent doubles; no total is derived here, so
     * any price times quantity is the caller's to compute and round, since doubles carry binary
     * error.
     */
    private double CargoWeight;
    private double UnitPrice;
    private String ComShortName;
    /**
     * Distance and UpDistance are two separate values that this class never compares or derives
     * from the coordinates; each holds exactly what its setter received.
     */
    private double Distance;
    private String AccPhone;
    private String LogoImg;
    private String DownProvName;
    private String CargoName;
    private String Remark;
    /**
     * A String here, whereas TransportProtocolBean keeps its payment choice as an int code, so
     * values cannot pass between them without mapping.
     */
    private String PayType;
    private String CMName;
    private double CargoVols;
    private String UpProvName;
    private String CLName;
    private String UpCityName;
    private String UpTownName;
    private double UpDistance;
    private String UpCotyName;
    private String DownCotyName;
    private double UpCotyLatitude;

    /**
     * The only lowercase field, so accessor-based and field-based mappers both see it as runNum;
     * for the capitalised fields they differ, e.g. getUpCityName gives property upCityName, while
     * getCMName keeps CMName because its first two letters are capitals.
     */
    private int runNum;

    public void setUpCityName(String UpCityName) {
        this.UpCityName = UpCityName;
    }

    public void setCargoName(String CargoName) {
        this.CargoName = CargoName;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setUpDistance(double UpDistance) {
        this.UpDistance = UpDistance;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }

    public void setUpTownName(String UpTownName) {
        this.UpTownName = UpTownName;
    }

    public void setDownCotyName(String DownCotyName) {
        this.DownCotyName = DownCotyName;
    }

    public void setLogoImg(String LogoImg) {
        this.LogoImg = LogoImg;
    }

    public void setUpCotyLatitude(double UpCotyLatitude) {
        this.UpCotyLatitude = UpCotyLatitude;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public void setDownProvName(String DownProvName) {
        this.DownProvName = DownProvName;
    }

    public void setUpCotyName(String UpCotyName) {
        this.UpCotyName = UpCotyName;
    }

    public void setCMName(String CMName) {
        this.CMName = CMName;
    }

    public void setUpProvName(String UpProvName) {
        this.UpProvName = UpProvName;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public void setUpCotyLongitude(double UpCotyLongitude) {
        this.UpCotyLongitude = UpCotyLongitude;
    }

    public void setAccPhone(String AccPhone) {
        this.AccPhone = AccPhone;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public void setCargoVols(double CargoVols) {
        this.CargoVols = CargoVols;
    }

    public void setUpTime(String UpTime) {
        this.UpTime = UpTime;
    }

    public void setDownCityName(String DownCityName) {
        this.DownCityName = DownCityName;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setCLName(String CLName) {
        this.CLName = CLName;
    }

    public void setComShortName(String ComShortName) {
        this.ComShortName = ComShortName;
    }

    public void setUpDescAddress(String UpDescAddress) {
        this.UpDescAddress = UpDescAddress;
    }

    public void setCargoWeight(double CargoWeight) {
        this.CargoWeight = CargoWeight;
    }

    public String getUpCityName() {
        return UpCityName;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getRemark() {
        return Remark;
    }

    public double getUpDistance() {
        return UpDistance;
    }

    public int getStar() {
        return Star;
    }

    public String getUpTownName() {
        return UpTownName;
    }

    public String getDownCotyName() {
        return DownCotyName;
    }

    public String getLogoImg() {
        return LogoImg;
    }

    public double getUpCotyLatitude() {
        return UpCotyLatitude;
    }

    public double getDistance() {
        return Distance;
    }

    public String getDownProvName() {
        return DownProvName;
    }

    public String getUpCotyName() {
        return UpCotyName;
    }

    public String getCMName() {
        return CMName;
    }

    public String getUpProvName() {
        return UpProvName;
    }

    public String getPayType() {
        return PayType;
    }

    public double getUpCotyLongitude() {
        return UpCotyLongitude;
    }

    public String getAccPhone() {
        return AccPhone;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public double getCargoVols() {
        return CargoVols;
    }

    public String getUpTime() {
        return UpTime;
    }

    public String getDownCityName() {
        return DownCityName;
    }

    public int getId() {
        return Id;
    }

    public String getCLName() {
        return CLName;
    }

    public String getComShortName() {
        return ComShortName;
    }

    public String getUpDescAddress() {
        return UpDescAddress;
    }

    public double getCargoWeight() {
        return CargoWeight;
    }

    public void setRunNum(int runNum) {
        this.runNum = runNum;
    }

    public int getRunNum() {
        return runNum;
    }
}
