/*
 * Holds six Strings behind getter/setter pairs; the four ending in Path are only held as text,
 * with nothing in this class opening, checking or resolving them. Being Serializable, instances
 * can pass through Java object serialization.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is derived from the class structure and
 * changes whenever a field is added, removed or retyped, which breaks reads of earlier serialized
 * data.
 */
public class DriverIdentificationBean implements Serializable {
    private String idCardPath;
    private String drivingLicensePath;
    private String name;
    private String idCard;
    private String hartImagePath;
    private String qualificationCertificatePath;

    public String getQualificationCertificatePath() {
        return qualificationCertificatePath;
    }

    public void setQualificationCertificatePath(String qualificationCertificatePath) {
        this.qualificationCertificatePath = qualificationCertificatePath;
    }

    public String getHartImagePath() {
        return hartImagePath;
    }

    public void setHartImagePath(String hartImagePath) {
        this.hartImagePath = hartImagePath;
    }

    public String getIdCardPath() {
        return idCardPath;
    }

    public void setIdCardPath(String idCardPath) {
        this.idCardPath = idCardPath;
    }

    public String getDrivingLicensePath() {
        return drivingLicensePath;
    }

    public void setDrivingLicensePath(String drivingLicensePath) {
        this.drivingLicensePath = drivingLicensePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
