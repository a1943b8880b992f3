/*
 * Holds thirteen String values in a mutable JavaBean that is not Serializable, with one setter and
 * one getter per field and no other logic. Every field starts null, setters store their argument
 * as given, and getters return the stored reference.
 */
package com.syroVex.bean;

public class ViewDriverIdentificationBean {
    /**
     * Names such as DrivOperNum map to lowercase-first properties, for example drivOperNum. The
     * property name therefore differs from the capitalized field name, so field-based and
     * property-based mappers see different keys.
     */
    private String DrivOperNum;
    /**
     * Because its first two letters are both uppercase, getCMName maps under JavaBeans
     * introspection to the property CMName, not cMName, since decapitalization is skipped in that
     * case. CLName behaves the same way.
     */
    private String CMName;
    private String DrivCertImg;
    private String DrivNum;
    private String DrivXLiceImg;
    private String DrivOperImg;
    private String CardNum;
    private String DrivNumImg;
    private String DrivLiceImg;
    private String RealName;
    private String CardLicColor;
    private String CLName;
    private String HeadImg;

    public void setDrivOperNum(String drivOperNum) {
        DrivOperNum = drivOperNum;
    }

    public void setCMName(String cMName) {
        // The parameter cMName differs from the field CMName in case, so the plain assignment
        // reaches the field.
        CMName = cMName;
    }

    public void setDrivCertImg(String drivCertImg) {
        DrivCertImg = drivCertImg;
    }

    public void setDrivNum(String drivNum) {
        DrivNum = drivNum;
    }

    public void setDrivXLiceImg(String drivXLiceImg) {
        DrivXLiceImg = drivXLiceImg;
    }

    public void setDrivOperImg(String drivOperImg) {
        DrivOperImg = drivOperImg;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public void setDrivNumImg(String drivNumImg) {
        DrivNumImg = drivNumImg;
    }

    public void setDrivLiceImg(String drivLiceImg) {
        DrivLiceImg = drivLiceImg;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setCardLicColor(String cardLicColor) {
        CardLicColor = cardLicColor;
    }

    public void setCLName(String cLName) {
        CLName = cLName;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getDrivOperNum() {
        return DrivOperNum;
    }

    public String getCMName() {
        return CMName;
    }

    public String getDrivCertImg() {
        return DrivCertImg;
    }

    public String getDrivNum() {
        return DrivNum;
    }

    public String getDrivXLiceImg() {
        return DrivXLiceImg;
    }

    public String getDrivOperImg() {
        return DrivOperImg;
    }

    public String getCardNum() {
        return CardNum;
    }

    public String getDrivNumImg() {
        return DrivNumImg;
    }

    public String getDrivLiceImg() {
        return DrivLiceImg;
    }

    public String getRealName() {
        return RealName;
    }

    public String getCardLicColor() {
        return CardLicColor;
    }

    public String getCLName() {
        return CLName;
    }

    public String getHeadImg() {
        return HeadImg;
    }
}
