/*
 * Serializable holder for a logged-in driver's identity: id, mobile, real name, nickname,
 * DPassword, token and clientid. No field is transient, so serializing an instance writes
 * DPassword and token along with the rest. There is no serialVersionUID, so changing the fields
 * breaks reading previously serialized copies.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * The field is lowercase id while the setter parameter is Id. Java names are case-sensitive,
     * so the setter uses this.id and the two names do not clash.
     */
    private int id;
    private String DrivMobile;
    private String RealName;
    private String NickName;
    /**
     * The value is stored and returned exactly as set. Nothing here hashes or clears it.
     */
    private String DPassword;
    /**
     * This field stays null until setToken is called. Callers that send it must handle that case.
     */
    private String token;
    private String clientid;


    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setDrivMobile(String DrivMobile) {
        this.DrivMobile = DrivMobile;
    }

    public void setId(int Id) {
        this.id = Id;
    }


    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }


    public void setDPassword(String DPassword) {
        this.DPassword = DPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClientid() {
        return clientid;
    }

    public String getDrivMobile() {
        return DrivMobile;
    }

    public int getId() {
        return id;
    }


    public String getRealName() {
        return RealName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getDPassword() {
        return DPassword;
    }

    public String getToken() {
        return token;
    }
}
