/*
 * Holds seven values, six Strings and one double, in a mutable Serializable JavaBean whose setters
 * store input unchecked and whose getters return it unchanged.
 */
package com.syroVex.bean;

import java.io.Serializable;

public class VehicleInformatiBean implements Serializable {
    private String che_jsz_zp;
    /**
     * As a primitive double this starts at 0.0 and cannot be null, so a value that was never set
     * reads the same as an explicit 0.0.
     */
    private double che_licheng;
    private String che_xsz_zp;
    private String che_xing;
    private String che_paihao;
    private String che_suoyouren;
    private String che_xsz_zcdata;

    public String getChe_jsz_zp() {
        return che_jsz_zp;
    }

    public void setChe_jsz_zp(String che_jsz_zp) {
        this.che_jsz_zp = che_jsz_zp;
    }

    /**
     * The accessors appear in a different order from the fields, which has no effect on behaviour
     * or on bean introspection.
     */
    public String getChe_xsz_zcdata() {
        return che_xsz_zcdata;
    }

    public void setChe_xsz_zcdata(String che_xsz_zcdata) {
        this.che_xsz_zcdata = che_xsz_zcdata;
    }

    public double getChe_licheng() {
        return che_licheng;
    }

    public void setChe_licheng(double che_licheng) {
        this.che_licheng = che_licheng;
    }

    public String getChe_xsz_zp() {
        return che_xsz_zp;
    }

    public void setChe_xsz_zp(String che_xsz_zp) {
        this.che_xsz_zp = che_xsz_zp;
    }

    public String getChe_xing() {
        return che_xing;
    }

    public void setChe_xing(String che_xing) {
        this.che_xing = che_xing;
    }

    public String getChe_paihao() {
        return che_paihao;
    }

    public void setChe_paihao(String che_paihao) {
        this.che_paihao = che_paihao;
    }

    public String getChe_suoyouren() {
        return che_suoyouren;
    }

    public void setChe_suoyouren(String che_suoyouren) {
        this.che_suoyouren = che_suoyouren;
    }
}
