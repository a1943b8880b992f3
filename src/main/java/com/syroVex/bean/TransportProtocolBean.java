/*
 * Holds the fields of one transport agreement: freight amount, payment method and window, receipt
 * type, shipper and driver details, vehicle type and maker, cargo name, count and loading time, a
 * remark, and two address groups prefixed zh_ and xh_, each split into province, city and county
 * names plus contact and detailed address. Every member is a plain getter or setter with no
 * validation, so the two groups stay consistent only through whoever fills them. Unset ints read 0
 * and unset strings read null.
 */
package com.syroVex.bean;

//运输协议
public class TransportProtocolBean {

    /**
     * ishuoyunxian, zhifuType and huidanType are plain ints: the setters accept any value, and an
     * unset field reads 0, the first of the two codes listed beside it, so a missing value cannot
     * be told apart from an explicit 0.
     */
    private int ishuoyunxian;   //是否包含分划点 0否；1是
    /**
     * An int, so only whole amounts fit; a caller casting a fractional amount truncates it, and
     * the range ends at Integer.MAX_VALUE, 2147483647.
     */
    private int yunfeiMoney;    //运费金额
    /**
     * Volume and weight are Strings, not numbers, so units and format are whatever the setter
     * received; nothing here parses or checks them.
     */
    private String zltj_tj;     //车体积
    private String zltj_zl;     //车重量
    private String beizhu;      //备注
    /**
     * By the note it counts hours, so 48 stands for two days; it is a plain int and nothing here
     * turns it into a time.
     */
    private int yunfeiZhifuDate;    //支付时间（小时）
    private String huozhu_shouji;   //货主手机号
    private String huozhu_gsname;   //货主姓名
    private int zhifuType;      //支付方式 0货主付款；1司机到付
    private String chechang_name;   //车厂
    /**
     * The address fields of the xh_ group and of the zh_ group each end in _1, and only that
     * single instance of each group exists in this class.
     */
    private String xh_dizhi_1;     //详细地址（下货）
    private String xh_lxrsj_1;      //联系人手机号（下货）
    private String xh_quyu_xian_name_1;     //县区
    private String xh_quyu_shi_name_1;      //市
    private String siji_chepaihao;      //司机车牌号
    private String xh_quyu_sheng_name_1;     //省
    private String xh_lxr_1;            //联系人(下货)
    private String chexing_name;      //车型
    private String siji_shouji;     //司机手机
    /**
     * A String kept as set; no date parsing happens here, so its format is whatever the filler
     * chose.
     */
    private String zh_data;         //货物装载时间
    private String zh_quyu_xian_name_1;     //县区
    private String zh_quyu_shi_name_1;      //市
    private String zh_quyu_sheng_name_1;    //省
    private String zh_lxrsj_1;      //联系人手机号（装货）
    private String zh_lxr_1;        //联系人（装货）
    private String zh_dizhi_1;      //详细地址（装货）
    private String huowuName;           //货物名
    private int huidanType;     //0:限时回单，1:不限时回单

    /**
     * The only id field in the class; as an int, an unset value reads 0.
     */
    private int siji_id;
    /**
     * Held as a String, unlike the int amount above, so a count like 10 must be parsed before
     * arithmetic.
     */
    private String huo_num;     //货物数量

    public String getXh_lxrsj_1() {
        return xh_lxrsj_1;
    }

    public void setXh_lxrsj_1(String xh_lxrsj_1) {
        this.xh_lxrsj_1 = xh_lxrsj_1;
    }

    public String getZh_data() {
        return zh_data;
    }

    public void setZh_data(String zh_data) {
        this.zh_data = zh_data;
    }

    public String getHuowuName() {
        return huowuName;
    }

    public void setHuowuName(String huowuName) {
        this.huowuName = huowuName;
    }

    public String getZh_dizhi_1() {
        return zh_dizhi_1;
    }

    public void setZh_dizhi_1(String zh_dizhi_1) {
        this.zh_dizhi_1 = zh_dizhi_1;
    }

    public String getChexing_name() {
        return chexing_name;
    }

    public void setChexing_name(String chexing_name) {
        this.chexing_name = chexing_name;
    }

    public String getHuozhu_shouji() {
        return huozhu_shouji;
    }

    public void setHuozhu_shouji(String huozhu_shouji) {
        this.huozhu_shouji = huozhu_shouji;
    }

    public int getZhifuType() {
        return zhifuType;
    }

    /**
     * Stores the code as given; callers choosing between the two payment paths have to handle
     * values other than 0 and 1 themselves, since none are rejected here.
     */
    public void setZhifuType(int zhifuType) {
        this.zhifuType = zhifuType;
    }

    public String getChechang_name() {
        return chechang_name;
    }

    public void setChechang_name(String chechang_name) {
        this.chechang_name = chechang_name;
    }

    public String getXh_dizhi_1() {
        return xh_dizhi_1;
    }

    public void setXh_dizhi_1(String xh_dizhi_1) {
        this.xh_dizhi_1 = xh_dizhi_1;
    }

    public String getSiji_shouji() {
        return siji_shouji;
    }

    public void setSiji_shouji(String siji_shouji) {
        this.siji_shouji = siji_shouji;
    }

    public String getZltj_tj() {
        return zltj_tj;
    }

    public void setZltj_tj(String zltj_tj) {
        this.zltj_tj = zltj_tj;
    }

    public String getSiji_chepaihao() {
        return siji_chepaihao;
    }

    public void setSiji_chepaihao(String siji_chepaihao) {
        this.siji_chepaihao = siji_chepaihao;
    }

    public String getZh_quyu_xian_name_1() {
        return zh_quyu_xian_name_1;
    }

    public void setZh_quyu_xian_name_1(String zh_quyu_xian_name_1) {
        this.zh_quyu_xian_name_1 = zh_quyu_xian_name_1;
    }

    public String getZh_quyu_shi_name_1() {
        return zh_quyu_shi_name_1;
    }

    public void setZh_quyu_shi_name_1(String zh_quyu_shi_name_1) {
        this.zh_quyu_shi_name_1 = zh_quyu_shi_name_1;
    }

    public int getIshuoyunxian() {
        return ishuoyunxian;
    }

    public void setIshuoyunxian(int ishuoyunxian) {
        this.ishuoyunxian = ishuoyunxian;
    }

    public int getYunfeiZhifuDate() {
        return yunfeiZhifuDate;
    }

    public void setYunfeiZhifuDate(int yunfeiZhifuDate) {
        this.yunfeiZhifuDate = yunfeiZhifuDate;
    }

    public String getZltj_zl() {
        return zltj_zl;
    }

    public void setZltj_zl(String zltj_zl) {
        this.zltj_zl = zltj_zl;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getXh_lxr_1() {
        return xh_lxr_1;
    }

    public void setXh_lxr_1(String xh_lxr_1) {
        this.xh_lxr_1 = xh_lxr_1;
    }

    public String getXh_quyu_xian_name_1() {
        return xh_quyu_xian_name_1;
    }

    public void setXh_quyu_xian_name_1(String xh_quyu_xian_name_1) {
        this.xh_quyu_xian_name_1 = xh_quyu_xian_name_1;
    }

    public String getZh_lxr_1() {
        return zh_lxr_1;
    }

    public void setZh_lxr_1(String zh_lxr_1) {
        this.zh_lxr_1 = zh_lxr_1;
    }

    public String getXh_quyu_sheng_name_1() {
        return xh_quyu_sheng_name_1;
    }

    public void setXh_quyu_sheng_name_1(String xh_quyu_sheng_name_1) {
        this.xh_quyu_sheng_name_1 = xh_quyu_sheng_name_1;
    }

    public int getSiji_id() {
        return siji_id;
    }

    public void setSiji_id(int siji_id) {
        this.siji_id = siji_id;
    }

    public String getZh_lxrsj_1() {
        return zh_lxrsj_1;
    }

    public void setZh_lxrsj_1(String zh_lxrsj_1) {
        this.zh_lxrsj_1 = zh_lxrsj_1;
    }

    public int getYunfeiMoney() {
        return yunfeiMoney;
    }

    /**
     * Overwrites the amount directly, with no check against negative values or zero.
     */
    public void setYunfeiMoney(int yunfeiMoney) {
        this.yunfeiMoney = yunfeiMoney;
    }

    public String getZh_quyu_sheng_name_1() {
        return zh_quyu_sheng_name_1;
    }

    public void setZh_quyu_sheng_name_1(String zh_quyu_sheng_name_1) {
        this.zh_quyu_sheng_name_1 = zh_quyu_sheng_name_1;
    }

    public String getHuozhu_gsname() {
        return huozhu_gsname;
    }

    public void setHuozhu_gsname(String huozhu_gsname) {
        this.huozhu_gsname = huozhu_gsname;
    }

    public String getXh_quyu_shi_name_1() {
        return xh_quyu_shi_name_1;
    }

    public void setXh_quyu_shi_name_1(String xh_quyu_shi_name_1) {
        this.xh_quyu_shi_name_1 = xh_quyu_shi_name_1;
    }

    public String getHuo_num() {
        return huo_num;
    }

    public void setHuo_num(String huo_num) {
        this.huo_num = huo_num;
    }

    public int getHuidanType() {
        return huidanType;
    }

    /**
     * Accepts any int; only 0 and 1 are described beside the field.
     */
    public void setHuidanType(int huidanType) {
        this.huidanType = huidanType;
    }
}
