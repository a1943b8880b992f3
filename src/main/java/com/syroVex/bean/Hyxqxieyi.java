/*
 * Holds one freight record as plain fields: the overall and per-item waybill names, the cargo, the
 * loading and unloading points with their contacts, the driver and vehicle, the owner, and the
 * prices. The class has no logic or validation. Each setter stores its argument as given, null
 * included, and each getter returns the stored value unchanged. Prices, weight, volume and count
 * are Strings, so any parsing or arithmetic is left to the caller. Unset String fields read as
 * null, and the two int fields read as 0.
 */
package com.syroVex.bean;

public class Hyxqxieyi {
    private String CMName;// 货总运单号
    private String Remark;                          //备注
    private String CLName;                       //货单号
    private String Up_Contacts;                // 上货点联系人
    private String DownAdress;     //卸货地点
    private String SPrice;             // 总单运费
    private String CreateTime;                  //时间
    private String UnitPrice;              //单价
    /**
     * This is an int, so it reads as 0 until setPayWay is called, and an unset value cannot be
     * told apart from a real 0.
     */
    private int PayWay;        //  支付方式
    private String DrivMobile;              // 司机电话
    /**
     * Unlike the other address fields, this one has no paired contact or phone field. Any text is
     * accepted.
     */
    private String AddressInfo;
    private String SubNum;           //单数量
    private String UserMobile;
    private String DrivName;            // 司机真实名字
    private String UpContactMobile;          // 上货联系电话
    private String RealName;     //货主真实名字
    private String Down_Contacts;        //卸货点联系人
    private String CargoName;            //货物名称
    private String FirstParty;           //货主ID
    /**
     * This is the only numeric identifier here, while the waybill names CLName and CMName stay
     * Strings.
     */
    private int Id;            //货单号Id
    private String DrivNum;              //车牌号
    private String CardNum;             //运单号
    private String CargoVols;      //货物体积
    private String FirstDate;             //发货时间
    private String DownContactMobile;           //卸货联系电话
    private String UpAddress;           //上货地点
    private String CargoWeight;             // 货物重量

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public void setDrivNum(String drivNum) {
        DrivNum = drivNum;
    }

    public void setSubNum(String subNum) {
        SubNum = subNum;
    }

    public void setFirstDate(String firstDate) {
        FirstDate = firstDate;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. Without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setSPrice(String SPrice) {
        this.SPrice = SPrice;
    }

    /**
     * The underscore form sets Up_Contacts apart from UpContactMobile. The accessor names follow
     * the field names exactly, so renaming a field means renaming its getter and setter too.
     */
    public void setUp_Contacts(String up_Contacts) {
        Up_Contacts = up_Contacts;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public void setDownContactMobile(String downContactMobile) {
        DownContactMobile = downContactMobile;
    }

    public void setDown_Contacts(String down_Contacts) {
        Down_Contacts = down_Contacts;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setDrivName(String drivName) {
        DrivName = drivName;
    }

    public void setUpContactMobile(String upContactMobile) {
        UpContactMobile = upContactMobile;
    }

    /**
     * The parameter shadows the field, so the assignment needs this, the same as in setSPrice.
     */
    public void setCMName(String CMName) {
        this.CMName = CMName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setAddressInfo(String addressInfo) {
        AddressInfo = addressInfo;
    }

    public void setDownAdress(String downAdress) {
        DownAdress = downAdress;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setUpAddress(String upAddress) {
        UpAddress = upAddress;
    }

    public void setCargoVols(String cargoVols) {
        CargoVols = cargoVols;
    }

    public void setDrivMobile(String drivMobile) {
        DrivMobile = drivMobile;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    /**
     * The assignment needs this for the same reason as setCMName.
     */
    public void setCLName(String CLName) {
        this.CLName = CLName;
    }

    public void setCargoWeight(String cargoWeight) {
        CargoWeight = cargoWeight;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getDrivNum() {
        return DrivNum;
    }

    public String getSubNum() {
        return SubNum;
    }

    public String getFirstDate() {
        return FirstDate;
    }

    public String getSPrice() {
        return SPrice;
    }

    public String getUp_Contacts() {
        return Up_Contacts;
    }

    public String getCardNum() {
        return CardNum;
    }

    public String getDownContactMobile() {
        return DownContactMobile;
    }

    public String getDown_Contacts() {
        return Down_Contacts;
    }

    public String getRemark() {
        return Remark;
    }

    public String getDrivName() {
        return DrivName;
    }

    public String getUpContactMobile() {
        return UpContactMobile;
    }

    public String getCMName() {
        return CMName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public String getDownAdress() {
        return DownAdress;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public String getUpAddress() {
        return UpAddress;
    }

    public String getCargoVols() {
        return CargoVols;
    }

    public String getDrivMobile() {
        return DrivMobile;
    }

    public int getId() {
        return Id;
    }

    public String getRealName() {
        return RealName;
    }

    public String getCLName() {
        return CLName;
    }

    public String getCargoWeight() {
        return CargoWeight;
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setPayWay(int payWay) {
        PayWay = payWay;
    }

    public int getPayWay() {
        return PayWay;
    }

    /**
     * The owner ID is stored as a String, unlike the int Id field.
     */
    public void setFirstParty(String firstParty) {
        FirstParty = firstParty;
    }

    public String getFirstParty() {
        return FirstParty;
    }

}
