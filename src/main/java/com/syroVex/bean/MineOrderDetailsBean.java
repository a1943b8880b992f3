/*
 * Serializable details of one order. The money and quantity fields are doubles, while the
 * identifiers, names, time and status are Strings. The class derives no amount from another: the
 * carmoney, money_youhui and money_shifu values are whatever was set, and nothing keeps them
 * consistent with each other or with youjia and youshu. There is no serialVersionUID, so changing
 * the fields breaks reading earlier serialized copies.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * 订单详情
 */
public class MineOrderDetailsBean implements Serializable {

    private String order_num; // String 流水号
    /**
     * All five doubles read as 0.0 until set and carry binary rounding. Round them before display
     * or comparison.
     */
    private double youjia; // double 油价
    private double carmoney; // double 金额

    private String lx_gsname_jc;// String 公司简称
    private double money_youhui; //double 优惠金额
    private String zhifutype; // 支付类型
    private double money_shifu; //double 实付金额
    private String createdate; // 交易时间

    /**
     * This amount is a double, so fractional quantities are kept.
     */
    private double youshu; //double 油数
    private String youpinname; //string 品名
    /**
     * The status is a String here, null until set, while MienOrderBean keeps its status as an int.
     */
    private String iszt;// 支付状态
    /**
     * The same field name appears in IndexUserBean and PaySuccessBean, so the value passes between
     * them unchanged.
     */
    private String yunshugsChepai; //String 车牌


    public String getYunshugsChepai() {
        return yunshugsChepai;
    }

    public void setYunshugsChepai(String yunshugsChepai) {
        this.yunshugsChepai = yunshugsChepai;
    }

    public double getCarmoney() {
        return carmoney;
    }

    public void setCarmoney(double carmoney) {
        this.carmoney = carmoney;
    }

    public String getIszt() {
        return iszt;
    }

    public void setIszt(String iszt) {
        this.iszt = iszt;
    }

    public String getYoupinname() {
        return youpinname;
    }

    public void setYoupinname(String youpinname) {
        this.youpinname = youpinname;
    }

    public double getMoney_youhui() {
        return money_youhui;
    }

    public void setMoney_youhui(double money_youhui) {
        this.money_youhui = money_youhui;
    }

    public double getYoushu() {
        return youshu;
    }

    public void setYoushu(double youshu) {
        this.youshu = youshu;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public String getZhifutype() {
        return zhifutype;
    }

    public void setZhifutype(String zhifutype) {
        this.zhifutype = zhifutype;
    }

    public double getMoney_shifu() {
        return money_shifu;
    }

    public void setMoney_shifu(double money_shifu) {
        this.money_shifu = money_shifu;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public double getYoujia() {
        return youjia;
    }

    public void setYoujia(double youjia) {
        this.youjia = youjia;
    }
}
