/*
 * Serializable row for an order list: order number, payment method and type, amount, time, company
 * name and short name, and a status. The amount and the time are Strings, so sorting or totaling
 * needs parsing first. Each accessor reads or writes one field without checks.
 */
package com.syroVex.bean;

import java.io.Serializable;

/**
 * 订单列表
 */
public class MienOrderBean implements Serializable {
    private String order_id; // 订单号
    private String shoptype; // 付款方式
    /**
     * The amount is text here, while MineOrderDetailsBean keeps its amounts as doubles. Moving
     * values between the two needs a conversion.
     */
    private String money;  // 支付金额
    /**
     * No date format is enforced, so sorting these strings orders them as text, not by time.
     */
    private String shijian;  // 交易时间
    private String lx_gsname;  // 公司名字
    private String lx_gsname_jc; // 公司简称
    private String typename;// 支付类型
    /**
     * The status is an int here but a String in MineOrderDetailsBean, so mapping one onto the
     * other needs a conversion. It reads as 0 until set.
     */
    private int iszt; // 状态

    public int getIszt() {
        return iszt;
    }

    public void setIszt(int iszt) {
        this.iszt = iszt;
    }

    public String getOrder_id() {

        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
