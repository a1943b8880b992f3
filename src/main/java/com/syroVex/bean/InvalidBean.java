/*
 * Holds the details of one voided waybill: the goods, the operator, the void time, a penalty
 * value, loading and unloading addresses and areas, freight, weight, volume and loading time.
 * Every field is a String, including the money, the measures and the times. Any numeric or date
 * handling must parse these values first, and that parsing fails on null or on text that is not a
 * number. The class does not implement Serializable, unlike several sibling beans. Each accessor
 * reads or writes one field with no checks.
 */
package com.syroVex.bean;

public class InvalidBean {
    private String huo_num;//货单号
    private String huowuName;
    private String caozuoren;
    /**
     * This penalty value is a String. Compare it against yunfeiMoney only after parsing both.
     */
    private String weiyuejin;
    /**
     * The time is kept as raw text, with no format enforced here.
     */
    private String zuofeitime;
    /**
     * The zh_ and xh_ fields come in matching pairs with the same _1 suffix. Keep the pairs in
     * step when adding further address slots.
     */
    private String zh_dizhi_1;//装货地址 zh_dizhi_1
    private String xh_dizhi_1;//卸货地址 xh_dizhi_1
    private String zh_quyu_1;//装货 区域 zh_quyu_1
    private String xh_quyu_1;//卸货 区域 xh_quyu_1
    /**
     * Both the money and the measures below are Strings, so a blank or null value stays as-is and
     * reaches the caller unchecked.
     */
    private String yunfeiMoney; // String | 运费金额
    private String zltj_zl;  // String | 装重量
    private String zltj_tj;  // String | 装体积
    private String zh_data;  // String | 装货时间

    public String getHuo_num() {
        return huo_num;
    }

    public void setHuo_num(String huo_num) {
        this.huo_num = huo_num;
    }

    public String getHuowuName() {
        return huowuName;
    }

    public void setHuowuName(String huowuName) {
        this.huowuName = huowuName;
    }

    public String getCaozuoren() {
        return caozuoren;
    }

    public void setCaozuoren(String caozuoren) {
        this.caozuoren = caozuoren;
    }

    public String getWeiyuejin() {
        return weiyuejin;
    }

    public void setWeiyuejin(String weiyuejin) {
        this.weiyuejin = weiyuejin;
    }

    public String getZuofeitime() {
        return zuofeitime;
    }

    public void setZuofeitime(String zuofeitime) {
        this.zuofeitime = zuofeitime;
    }

    public String getZh_dizhi_1() {
        return zh_dizhi_1;
    }

    public void setZh_dizhi_1(String zh_dizhi_1) {
        this.zh_dizhi_1 = zh_dizhi_1;
    }

    public String getXh_dizhi_1() {
        return xh_dizhi_1;
    }

    public void setXh_dizhi_1(String xh_dizhi_1) {
        this.xh_dizhi_1 = xh_dizhi_1;
    }

    public String getZh_quyu_1() {
        return zh_quyu_1;
    }

    public void setZh_quyu_1(String zh_quyu_1) {
        this.zh_quyu_1 = zh_quyu_1;
    }

    public String getXh_quyu_1() {
        return xh_quyu_1;
    }

    public void setXh_quyu_1(String xh_quyu_1) {
        this.xh_quyu_1 = xh_quyu_1;
    }

    public String getYunfeiMoney() {
        return yunfeiMoney;
    }

    public void setYunfeiMoney(String yunfeiMoney) {
        this.yunfeiMoney = yunfeiMoney;
    }

    public String getZltj_zl() {
        return zltj_zl;
    }

    public void setZltj_zl(String zltj_zl) {
        this.zltj_zl = zltj_zl;
    }

    public String getZltj_tj() {
        return zltj_tj;
    }

    public void setZltj_tj(String zltj_tj) {
        this.zltj_tj = zltj_tj;
    }

    public String getZh_data() {
        return zh_data;
    }

    public void setZh_data(String zh_data) {
        this.zh_data = zh_data;
    }
}
