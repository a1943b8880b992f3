/*
 * Holds eight String values, each behind a getter/setter pair that stores and returns the value as
 * given, with no validation, trimming or default other than null. The class has only the implicit
 * no-argument constructor, so instances start empty and are filled one field at a time.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the serialization identifier is
 * computed from the class shape; adding, removing or retyping a field makes previously serialized
 * instances fail to load.
 */
public class AgreementBean  implements Serializable {
    private String about;
    private String bind_rule;
    private String fenxiang_content;
    private String fenxiang_title;
    private String fenxiang_url;
    private String zhengcetiaokuan;
    private String zhucexieyi;
    private String fenxiang_url_web;

    public String getFenxiang_url_web() {
        return fenxiang_url_web;
    }

    public void setFenxiang_url_web(String fenxiang_url_web) {
        this.fenxiang_url_web = fenxiang_url_web;
    }

    public String getZhucexieyi() {
        return zhucexieyi;
    }

    public void setZhucexieyi(String zhucexieyi) {
        this.zhucexieyi = zhucexieyi;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getZhengcetiaokuan() {
        return zhengcetiaokuan;
    }

    public void setZhengcetiaokuan(String zhengcetiaokuan) {
        this.zhengcetiaokuan = zhengcetiaokuan;
    }

    public String getFenxiang_title() {
        return fenxiang_title;
    }

    public void setFenxiang_title(String fenxiang_title) {
        this.fenxiang_title = fenxiang_title;
    }

    public String getFenxiang_url() {
        return fenxiang_url;
    }

    public void setFenxiang_url(String fenxiang_url) {
        this.fenxiang_url = fenxiang_url;
    }

    public String getFenxiang_content() {
        return fenxiang_content;
    }

    public void setFenxiang_content(String fenxiang_content) {
        this.fenxiang_content = fenxiang_content;
    }

    public String getBind_rule() {
        return bind_rule;
    }

    public void setBind_rule(String bind_rule) {
        this.bind_rule = bind_rule;
    }
}
