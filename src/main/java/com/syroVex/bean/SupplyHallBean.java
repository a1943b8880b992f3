/*
 * Holds one entry of a supply list: Up and Down place names, cargo name, weight, volume and unit
 * price, company name, logo, contact phone, remark, creation time, star value and Id. Each member
 * only stores or returns its own field, so the bean carries data without computing or checking
 * anything; unset numbers read 0 and unset strings read null. It implements Serializable so an
 * entry can be passed whole through Java serialization.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID the JVM derives one from the fields and methods, so any change
 * to them breaks reading back instances serialized before the change.
 */
public class SupplyHallBean implements Serializable {


    private String DownProvName;
    private String UpCityName;
    private String UpCotyName;
    private String CargoName;
    private String CMName;
    /**
     * SubNum and CreateTime are Strings kept exactly as set; nothing here parses them, so
     * comparisons on them are text comparisons, e.g. "10" sorts before "9".
     */
    private String SubNum;
    private String CreateTime;
    private String UpProvName;
    private String Remark;
    private String AccPhone;    //客服电话
    /**
     * UnitPrice is a double, so products with CargoWeight or CargoVols carry binary rounding; e.g.
     * 0.1 * 3 gives 0.30000000000000004.
     */
    private double UnitPrice;
    private double CargoVols;   //货物体积
    private int Star;
    private String DownCityName;    //下货地点（市）
    private String DownCotyName;
    private int Id;
    private double CargoWeight;
    /**
     * CLName and CMName begin with two capitals, so JavaBeans introspection keeps them as CLName
     * and CMName, while ComShortName becomes comShortName.
     */
    private String CLName;
    private String ComShortName;
    private String LogoImg;

    public void setDownProvName(String DownProvName) {
        this.DownProvName = DownProvName;
    }

    public void setUpCityName(String UpCityName) {
        this.UpCityName = UpCityName;
    }

    public void setUpCotyName(String UpCotyName) {
        this.UpCotyName = UpCotyName;
    }

    public void setCargoName(String CargoName) {
        this.CargoName = CargoName;
    }

    public void setCMName(String CMName) {
        this.CMName = CMName;
    }

    public void setSubNum(String SubNum) {
        this.SubNum = SubNum;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setUpProvName(String UpProvName) {
        this.UpProvName = UpProvName;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    public void setStar(int Star) {
        this.Star = Star;
    }

    public void setDownCityName(String DownCityName) {
        this.DownCityName = DownCityName;
    }

    public void setDownCotyName(String DownCotyName) {
        this.DownCotyName = DownCotyName;
    }

    public void setLogoImg(String LogoImg) {
        this.LogoImg = LogoImg;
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

    public void setCargoWeight(double CargoWeight) {
        this.CargoWeight = CargoWeight;
    }

    public String getDownProvName() {
        return DownProvName;
    }

    public String getUpCityName() {
        return UpCityName;
    }

    public String getUpCotyName() {
        return UpCotyName;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getCMName() {
        return CMName;
    }

    public String getSubNum() {
        return SubNum;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUpProvName() {
        return UpProvName;
    }

    public String getRemark() {
        return Remark;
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

    public int getStar() {
        return Star;
    }

    public String getDownCityName() {
        return DownCityName;
    }

    public String getDownCotyName() {
        return DownCotyName;
    }

    public String getLogoImg() {
        return LogoImg;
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

    public double getCargoWeight() {
        return CargoWeight;
    }
}
