/*
 * Holds ten String values in a mutable JavaBean, with one getter and one setter per field and no
 * other logic. Each field starts as null and keeps whatever a setter last stored, with no checks
 * or trimming. The class is not Serializable and has only the default constructor.
 */
package com.syroVex.bean;

public class TransportProtocolListBean {
    /**
     * getHuo_id yields Huo_id, which JavaBeans introspection decapitalizes to huo_id, matching the
     * field; every field in this class is named so that its property name equals the field name.
     */
    private String huo_id;

    private String xie_id;

    private String huowuName;

    private String zh_quyu_shi_name_1;

    private String zh_quyu_xian_name_1;

    private String xh_quyu_shi_name_1;

    private String xh_quyu_xian_name_1;

    private String siji_shouji;

    private String yunshuxieyi_huozhu;

    private String yunshuxieyi_siji;

    public String getHuo_id() {
        return huo_id;
    }

    public void setHuo_id(String huo_id) {
        // The this qualifier is required because the parameter shadows the field; without it the
        // value would be assigned to the parameter itself and the field would stay null.
        this.huo_id = huo_id;
    }

    public String getXie_id() {
        return xie_id;
    }

    public void setXie_id(String xie_id) {
        this.xie_id = xie_id;
    }

    public String getHuowuName() {
        return huowuName;
    }

    public void setHuowuName(String huowuName) {
        this.huowuName = huowuName;
    }

    public String getZh_quyu_shi_name_1() {
        return zh_quyu_shi_name_1;
    }

    public void setZh_quyu_shi_name_1(String zh_quyu_shi_name_1) {
        this.zh_quyu_shi_name_1 = zh_quyu_shi_name_1;
    }

    public String getZh_quyu_xian_name_1() {
        return zh_quyu_xian_name_1;
    }

    public void setZh_quyu_xian_name_1(String zh_quyu_xian_name_1) {
        this.zh_quyu_xian_name_1 = zh_quyu_xian_name_1;
    }

    public String getXh_quyu_shi_name_1() {
        return xh_quyu_shi_name_1;
    }

    public void setXh_quyu_shi_name_1(String xh_quyu_shi_name_1) {
        this.xh_quyu_shi_name_1 = xh_quyu_shi_name_1;
    }

    public String getXh_quyu_xian_name_1() {
        return xh_quyu_xian_name_1;
    }

    public void setXh_quyu_xian_name_1(String xh_quyu_xian_name_1) {
        this.xh_quyu_xian_name_1 = xh_quyu_xian_name_1;
    }

    public String getSiji_shouji() {
        return siji_shouji;
    }

    public void setSiji_shouji(String siji_shouji) {
        this.siji_shouji = siji_shouji;
    }

    public String getYunshuxieyi_huozhu() {
        return yunshuxieyi_huozhu;
    }

    public void setYunshuxieyi_huozhu(String yunshuxieyi_huozhu) {
        this.yunshuxieyi_huozhu = yunshuxieyi_huozhu;
    }

    public String getYunshuxieyi_siji() {
        return yunshuxieyi_siji;
    }

    public void setYunshuxieyi_siji(String yunshuxieyi_siji) {
        this.yunshuxieyi_siji = yunshuxieyi_siji;
    }
}
