/*
 * Holds two int and three String values in private fields, each stored and returned unchanged by a
 * setter/getter pair; unset ints read 0 and unset Strings read null. Being Serializable, instances
 * can pass through Java object serialization.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class APPBean implements Serializable{
    private int VersionCode;
    private String VersionNum;
    private String AppPath;
    private int MustUpdate;
    private String CodeDesc;
    /**
     * Field names start upper-case and parameters lower-case, so the bare assignment reaches the
     * field without needing this.
     */
    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }
    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }
    public void setAppPath(String appPath) {
        AppPath = appPath;
    }
    public void setMustUpdate(int mustUpdate) {
        MustUpdate = mustUpdate;
    }
    public int getVersionCode() {
        return VersionCode;
    }
    public String getVersionNum() {
        return VersionNum;
    }
    public String getAppPath() {
        return AppPath;
    }
    public int getMustUpdate() {
        return MustUpdate;
    }
    public void setCodeDesc(String codeDesc) {
        CodeDesc = codeDesc;
    }
    public String getCodeDesc() {
        return CodeDesc;
    }
}
