/*
 * Central constants and small helpers for the app. Server endpoints are built by appending a path
 * to the base prefix IP; asset-page prefixes, screen-refresh keys and socket settings sit beside
 * them. Static builders return fresh lists of fixed picker options: vehicle lengths and types,
 * plate colours, top-up or withdrawal labels, days and refuel filters. The getter and setter pairs
 * read and write single preference entries through SPUtils, using MyApplication.getContext(). Each
 * getter first checks that its key exists and returns EMPTY (or an empty list) when it does not,
 * so a value appears only after the matching setter has run.
 */
package com.syroVex;

import com.syroVex.bean.CarModelSelectBean;
import com.syroVex.bean.RefuelScreeningBean;
import com.syroVex.util.GsonToList;
import com.syroVex.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Config {
    /**
     * Every endpoint below is this prefix plus a path, joined once when the class loads. All of
     * them are compile-time constant Strings, so callers get the joined text copied into them;
     * changing the prefix means rebuilding those callers too.
     */
    public static final String IP = "https://sapi.freight.example/";


    /**
     * Points at a page bundled in the app's assets and ends with "?", so the caller appends the
     * document location as the query text.
     */
    public static final String LOADING_PDF_URL = "file:///android_asset/index.html?";
    /**
     * Same asset page, with the image host already in the query, so a caller appends only the
     * relative file path.
     */
    public static final String LOADING_PDF_URLs = "file:///android_asset/index.html?http://img.pictures.example/";
    /**
     * Uses a different asset page, which takes the document through a pdfpath parameter; the
     * caller appends the relative path after the host.
     */
    public static final String LOADING_PDF_URLss = "file:///android_asset/mypdf.html?pdfpath=http://img.pictures.example/";

    /**
     * These four are fixed full addresses, not built from IP, so changing the base prefix does not
     * move them.
     */
    public static final String AGREEMENT_URL = "http:///www.freight.example/doc/yinsiquanxieyi.html";
    public static final String REGISTER_URL = "http:///www.freight.example/doc/zhucexieyi.html";
    public static final String DISPUTES_OVER_COMPENSATION = "http://sys.cargo.example/sysword/jiufenbuchang.html";
    public static final String RULES_OF_PLATFORM = "http://sys.cargo.example/sysword/weguichuli.html";
    //煤炭
    public static final String HouQuYanZhengMa = IP + "Login/GetVerifyCode"; //获取验证码
    public static final String GetBankList = IP + "KmzyApi/GetBankList";//获取银行列表
    public static final String GetShengshixian = IP + "KmzyApi/GetShengshixian";//获取省市县
    public static final String GetCheliangZiliao = IP + "KmzyApi/GetCheliangZiliao";// 获取车辆资料
    public static final String UpdateCheliangZiliao = IP + "KmzyApi/UpdateCheliangZiliao"; //更新车辆资料
    public static final String MyBankList = IP + "KmzyApi/MyBankList";   //我的银行卡列表
    public static final String UserShenqingList = IP + "KmzyApi/UserShenqingList";   //用户申请提现\充值列表
    public static final String UserShenqingShow = IP + "KmzyApi/UserShenqingShow"; //用户申请提现\充值详情
    public static final String UpdateUserZiliao = IP + "KmzyApi/UpdateUserZiliao"; //更新用户资料
    public static final String GetIndexUser = IP + "KmzyApi/GetIndexUser";
    public static final String GetGuanlianWLGS = IP + "KmzyApi/GetGuanlianWLGS"; //获取关联物流公司
    public static final String GetSijiSimpleZiliao = IP + "KmzyApi/GetSijiSimpleZiliao";  //获取钱包余额
    public static final String HuoyuanList = IP + "KmzyApi/HuoyuanList";//货运列表
    public static final String MyHuoyuanOrderList = IP + "KmzyApi/MyHuoyuanOrderList";//我的货运订单列表
    public static final String UpdaSijiRenzhenZiliao = IP + "KmzyApi/UpdaSijiRenzhenZiliao";//更新司机认证信息
    public static final String SetupMoren_DEl_Bank = IP + "KmzyApi/SetupMoren_DEl_Bank";//设置默认或删除银行卡
    public static final String Zhuxiao = IP + "KmzyApi/Zhuxiao";//注销
    public static final String UpdateWPwd = IP + "UserLogin/UpdateWPwd";//重置密码
    public static final String UpdateZhifuPwd = IP + "UserLogin/UpdateZhifuPwd"; //修改支付密码
    public static final String MyZiliaoCenter = IP + "KmzyApi/MyZiliaoCenter"; //我的资料中心
    public static final String HuoyuanMore = IP + "KmzyApi/HuoyuanMore";//货源详情
    public static final String HuoYuanJieDanShenQing = IP + "KmzyApi/HuoYuanJieDanShenQing";//货源详情接单
    public static final String HuoyuanYunshuEnd = IP + "KmzyApi/HuoyuanYunshuEnd";//货源运输结束
    public static final String SijiRegister = IP + "UserLogin/SijiRegister";//注册
    public static final String login = IP + "UserLogin/SijiLogin";//密码登录
    public static final String VerifyUserLogins = IP + "Login/VerifyUserLogin";//验证码请求
    public static final String BandingMyBank = IP + "KmzyApi/BandingMyBank";//银行卡false解绑请求
    /**
     * Uses a Home/ path beside the KmzyApi detail endpoint above; the two are separate constants,
     * and the caller picks one by name.
     */
    public static final String HuoyuanMores = IP + "Home/CargoDetails";//货源详情请求
    public static final String HuoYuanJieDanShenQings = IP + "Home/ApplyForCargo";//货源详情接单请求


    public static final String ComplaintList = IP + "Home/ComplaintList";//我的投诉列表
    public static final String ComplaintAdd = IP + "Home/ComplaintAdd";//投诉申请
    /**
     * Plain identifier strings, not endpoints. They carry no IP prefix, and matching is by exact
     * text.
     */
    public static final String LOCATION_SUCCESS_KEY = "location_success";
    public static final String MAIN_KEY = "main_key";
    public static final String CLOSE_WALLET_KEY = "close_Wallet";
    public static final String UPDATE_MESSAGE_KEY = "update_message";


    // 加油站接口
    public static final String GetJiayouzhanList = IP + "KmjyApi/GetJiayouzhanList";// 获取油站列表
    public static final String GetJiayouzhanMore = IP + "KmjyApi/GetJiayouzhanMore";// 获取油站详情信息
    public static final String GetSygsList = IP + "KmjyApi/GetSygsList"; //获取使用过的公司
    public static final String MyShoucangShop = IP + "KmjyApi/MyShoucangShop"; //加油站，收藏，不收藏 1是收藏，2是不收藏
    public static final String MyShoucangShop_List = IP + "KmjyApi/MyShoucangShop_List"; //我的收藏列表
    public static final String YouhuijiayouCreatOrder = IP + "KmjyApi/YouhuijiayouCreatOrder"; //根据油站id创建订单（不显示二维码）
    public static final String YouhuijiayouOrderList = IP + "KmjyApi/YouhuijiayouOrderList"; // 加油公司订单列表带token
    public static final String YouhuijiayouOrderShow = IP + "KmjyApi/YouhuijiayouOrderShow"; //用户订单中的加油站 查看详情、删除、取消（无二维码时取消、2创建时）
    public static final String YouhuijiayouZhifui = IP + "KmjyApi/YouhuijiayouZhifui"; //微信支付
    public static final String YouhuijiayouOrderPingjia = IP + "KmjyApi/YouhuijiayouOrderPingjia"; //加油订单评价
    public static final String ScanQRcodeShow = IP + "KmjyApi/ScanQRcodeShow"; //获取订单二维码
    public static final String IsokZhifuPass = IP + "KmjyApi/IsokZhifuPass"; //扫码支付


    public static final String getGuanggaoList = IP + "KmzyApi/getGuanggaoList";//获取轮播广告图
    public static final String getGonggaoList = IP + "KmzyApi/getGonggaoList";//获取公告信息列表
    public static final String SetReadZt = IP + "KmzyApi/SetReadZt"; //设置公告信息的阅读状态
    public static final String UserShenqingAddmoney = IP + "KmzyApi/UserShenqingAddmoney";//进行余额充值申请或余额提现申请
    public static final String WeixinChongzhiba = IP + "KmzyApi/WeixinChongzhiba";//my新增微信充值
    public static final String AlipayChongzhiba = IP + "KmzyApi/AlipayChongzhiba";//my新增支付宝充值


    public static final String Safety = IP + "KmzyApi/Safety";//报平安信息
    public static final String SafetySee = IP + "KmzyApi/SafetySee";//报平安回复信息


    public static final String SelBangdingYSGS = IP + "KmzyApi/SelBangdingYSGS";//绑定运输公司


    /**
     * Holds the same text as WAIT_TRANSIT_REFRESH_KEYS further down, so anything keyed on either
     * string matches both.
     */
    public static final String WAIT_TRANSIT_REFRESH_KEY = "Home/SureLoadingCargo";     //待装货 上一个页面刷新key
    public static final String INTRANSIT_REFRESH_KEY = "inTransit_refresh";               //运输中 上一个页面刷新key
    public static final String WAIT_EVALUATION_REFRESH_KEY = "wait_evaluation_refresh";   //待评价 上一个页面刷新key
    public static final String WINDEY_REFRESH_KEY = "windey_refresh";                     //风电 上一个页面刷新key
    public static final String BEEN_SHIPPED_KEY = "been_shipped_refresh";                  //已出货 上一个页面刷新key
    public static final String OPINION_SUGGESTION_REFRESH_KEY = "opinion_suggestion_refresh";//意见建议 上一个页面刷新key
    public static final String MINE_REFRESH_KEY = "mine_refresh";//我的 页面刷新key
    public static final String GO_REFUEL_KEY = "go_refuel";//加油站赛选弹窗 进入加油站详情页
    public static final String GO_WAYBILL = "go_waybill";
    public static final String SOCKET_SERVICE_KEY = "socket_service";//socket连接服务
    /**
     * Host and port go together to reach the socket service named by SOCKET_SERVICE_KEY.
     */
    public static final String SOCKET_IP = "203.0.113.1";//socket服务地址
    public static final int SOCKET_PORT = 5657;//socket服务端口
    public static final String UP_LAT_AND_LONG = "upLatitudeAndLongitude";//上次经纬度
    public static final String FUEL_PAYMENT_SUCCESSFUL_KEY = "fuel_payment_successful";//加油支付成功
    /**
     * Has the value of the HTTP success status.
     */
    public static final int OK = 200;
    /**
     * Returned by the preference getters when a key has never been stored, and used by getData as
     * the filler value.
     */
    public static final String EMPTY = "";
    /**
     * These four preference key names are private, so the paired getters and setters below are the
     * only way into those entries.
     */
    private static final String HistoryPlaceDispatchAddress = "HistoryPlaceDispatchAddress";//起始地址记录
    private static final String HistoryPlaceReceiptAddress = "HistoryPlaceReceiptAddress";//到达地址记录
    private static final String Latitude = "Latitude";//纬度
    private static final String Longitude = "Longitude";//经度

    public static final String AppDown = IP + "Home/GetVersion";//版本更新
    public static final String ConnectionLatiLongit = IP + "Home/ConnectionLatiLongit";//经纬度上传
    public static final String ContinueJingWeiSave = IP + "KmzyApi/ContinueJingWeiSave";//经纬度保存
    public static final String LogOff = IP + "Home/LogOff";
    public static final String TWayBillList = IP + "Home/TWayBillList";//获取带入单运单列表

    public static final String DriverEvaluateList = IP + "Home/DriverEvaluateList";//3级评价列表
    public static final String EvaluateAdd = IP + "Home/EvaluateAdd";//司机评价添加
    public static final String DRIVER_CERTIFICATION_KEY = "driver_certification";//司机认证 上一个页面刷新key
    public static final String QuitLogin = IP + "Home/Logout";//司机退出登录业务
    public static final String Siji_YunshuXieyi_list = IP + "KmzyApi/Siji_YunshuXieyi_list";//司机运输协议列表
    public static final String GetSubTreatyData = IP + "KmzyApi/GetSubTreatyData";//零担单协议获取

    public static final String Siji_YunshuXieyi_Content = IP + "KmzyApi/Siji_YunshuXieyi_Content";//司机运输协议内容签署查询
    public static final String Siji_YunshuXieyi_Queren = IP + "KmzyApi/Siji_YunshuXieyi_Queren";//司机确认运输协议

    public static final String HUOQUSHENGSHI = IP + "Home/AreaList";//获取省市县
    public static final String ADDBANK_KEY = "addBank";
    public static final String ZhifuOkGetOrderZiliao = IP + "KmjyApi/ZhifuOkGetOrderZiliao";//获取加油站订单列表,根据参数获取不同状态的订单

    public static final String UploadDianziHuidan = IP + "KmzyApi/UploadDianziHuidan"; //司机上传电子回单

    public static final String ZhEndBeginYunshu = IP + "KmzyApi/ZhEndBeginYunshu"; //我的运单司机报点开始运输/结束运输

    public static final String Top_UpAccount = IP + "Home/Top_UpAccount";//账单顶部
    public static final String GetYanzhenma = IP + "UserLogin/GetYanzhenma";//验证码发送
    public static final String GetZhangdan_List = IP + "KmzyApi/GetZhangdan_List";
    public static final String GetZhangdan_Top = IP + "KmzyApi/GetZhangdan_Top";//出账单顶部
    public static final String HuoquDdanxieyi = IP + "Home/GetSubOrderTreaty";  //货运订单协议查询
    public static final String GetSubTreatyDataS = IP + "KmzyApi/GetSubTreatyData";    //协议订单协议查询
    public static final String MyDataCenter = IP + "Home/MyDataCenter";   //获取资料中心资料
    public static final String YanZhengMaDengLu = IP + "Login/DriverCodeLogin";//验证码登录


    public static final String FeedBackList = IP + "Home/FeedBackList";//6意见反馈列表
    public static final String FeedBackAdd = IP + "Home/FeedBackAdd";//7意见反馈添加
    public static final String AboutZhucexieyi = IP + "KmzyApi/AboutZhucexieyi"; //用户服务协议
    public static final String AppTreaty = IP + "Home/AppTreaty";//服务协议
    public static final String NoticeList = IP + "Home/NoticeList";//消息列表

    public static final String Huoqutydlist = IP + "Home/MyCargoOrderList";//获取货运订单列表
    /**
     * Holds only the relative path, without IP, unlike Huoqutydlist above, so a caller must add a
     * base before using it as an address.
     */
    public static final String MyCargoOrderList = "Home/MyCargoOrderList";
    public static final String WAIT_TRANSIT_REFRESH_KEYS = "Home/SureLoadingCargo";//待装货 上一个页面刷新key

    public static final String TobeEvaluatedList = IP + "Home/TobeEvaluatedList";//我的评价

    public static final String GetSystemInfo = IP + "KmzyApi/GetSystemInfo"; // 我的资料中心中货运协议
    public static final String EvaluateFavorable = IP + "Home/EvaluateFavorable";//站点评论 和对司机评论三级
    public static final String EvaluateTop = IP + "Home/EvaluateTop";//评价数量
    public static final String ExpmarkAdd = IP + "Home/ExpmarkAdd";//打分
    public static final String InTransitSubId = IP + "Home/InTransitSubId";//我获取获取协议订单详情
    public static final String GetDriverMoreInfo = IP + "Home/GetDriverMoreInfo";//获取司机额外信息
    public static final String UpdateDriverMoreInfo = IP + "Home/UpdateDriverMoreInfo";//修改和添加司机额外信息
    public static final String SureLoadingCargo = IP + "Home/SureLoadingCargo";//根据订单Id申请协议订单装货
    public static final String NoticeDetail = IP + "Home/NoticeDetail";//获取消息详情

    public static final String CarModelList = IP + "Home/CarModelList";//车长和车型
    public static final String CarLongList = IP + "Home/CarLongList";//长度列表
    public static final String TransportFinish = IP + "Home/TransportFinish";//运输中点击司机报卸
    public static final String ChakanYunsHUXIEYI = IP + "Home/LookTreatyPDF";//协议订单协议查询
    public static final String ChargebackApply = IP + "Home/ChargebackApply";//司机货运订单退单
    public static final String PayMoneyType = IP + "Home/PayMoneyType"; //司机获取支付方式（按钮）
    /**
     * Also a bare relative path with no IP prefix.
     */
    public static final String YItudanlist = "Home/DeleteOrderList"; //司机待发货删除/已发货撤回
    public static final String DriverAccountTop = IP + "Home/DriverAccountTop"; //司机账单统计
    public static final String DriverAccountList = IP + "Home/DriverAccountList"; //司机账单列表

    /**
     * Builds a new mutable list of n EMPTY strings, e.g. n = 3 gives three blank entries. When n
     * is zero or negative the loop never runs, and the list is empty.
     */
    public static List<String> getData(int n) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            data.add(Config.EMPTY);
        }
        return data;
    }

    /**
     * Returns a new list each call, with codes "1" to "13" in ascending length. When state is
     * true, "其他" with code "0" comes first, making 14 entries, and each entry's index equals its
     * code. When state is false there are 13 entries, so "4.2米" sits at index 3 instead of 4.
     */
    public static List<CarModelSelectBean> getCarLength(boolean state) {
        List<CarModelSelectBean> data = new ArrayList<>();
        if (state) {
            data.add(new CarModelSelectBean("其他", "0"));
        }
        data.add(new CarModelSelectBean("1.8米", "1"));
        data.add(new CarModelSelectBean("2.7米", "2"));
        data.add(new CarModelSelectBean("3.8米", "3"));
        data.add(new CarModelSelectBean("4.2米", "4"));
        data.add(new CarModelSelectBean("6.2米", "5"));
        data.add(new CarModelSelectBean("6.8米", "6"));
        data.add(new CarModelSelectBean("7.7米", "7"));
        data.add(new CarModelSelectBean("8.7米", "8"));
        data.add(new CarModelSelectBean("9.6米", "9"));
        data.add(new CarModelSelectBean("11米", "10"));
        data.add(new CarModelSelectBean("13米", "11"));
        data.add(new CarModelSelectBean("15米", "12"));
        data.add(new CarModelSelectBean("17.5米", "13"));
        return data;
    }

    /**
     * Returns nine vehicle types with codes "1" to "9" in list order, so an entry's code is always
     * its index plus one.
     */
    public static List<CarModelSelectBean> getCarModel() {
        List<CarModelSelectBean> data = new ArrayList<>();
        data.add(new CarModelSelectBean("平板车", "1"));
        data.add(new CarModelSelectBean("高栏车", "2"));
        data.add(new CarModelSelectBean("箱式", "3"));
        data.add(new CarModelSelectBean("集装箱", "4"));
        data.add(new CarModelSelectBean("自卸车", "5"));
        data.add(new CarModelSelectBean("冷藏车", "6"));
        data.add(new CarModelSelectBean("高低板", "7"));
        data.add(new CarModelSelectBean("特种车辆", "8"));
        data.add(new CarModelSelectBean("小型货车", "9"));
        return data;
    }


    /**
     * These are bare labels with no code attached, so a caller can tell a colour only by its text
     * or its position, and the order matters.
     */
    public static List<String> getCarLicensePlateColor() {
        List<String> data = new ArrayList<>();
        data.add("黄牌");
        data.add("蓝牌");
        data.add("绿牌");
        data.add("黄绿牌");
        return data;
    }

    /**
     * Only state 1 gives the two withdrawal labels; any other value, such as 0, 2 or a negative
     * number, gives the two top-up labels. The balance option is always first and the deposit
     * option second.
     */
    public static List<String> getSelectTopupWithdrawal(int state) {
        String s1, s2;
        if (state == 1) {
            s1 = "余额提现";
            s2 = "保证金提现";
        } else {
            s1 = "余额充值";
            s2 = "保证金充值";
        }
        List<String> data = new ArrayList<>();
        data.add(s1);
        data.add(s2);
        return data;
    }

    /**
     * Returns the whole numbers 1 to 7 in order as a new mutable list.
     */
    public static List<Integer> getDay() {
        List<Integer> data = new ArrayList<>();
        data.add(1);
        data.add(2);
        data.add(3);
        data.add(4);
        data.add(5);
        data.add(6);
        data.add(7);
        return data;
    }

    /**
     * Distance filter entries: the second field is the radius in km as text, e.g. "10" for
     * "10km内". All five share the group label "距离" and the same icon.
     */
    public static List<RefuelScreeningBean> getPlaceDispatch() {
        List<RefuelScreeningBean> data = new ArrayList<>();
        data.add(new RefuelScreeningBean("2km内", "2", "距离", R.mipmap.ic_redads_small));
        data.add(new RefuelScreeningBean("5km内", "5", "距离", R.mipmap.ic_redads_small));
        data.add(new RefuelScreeningBean("10km内", "10", "距离", R.mipmap.ic_redads_small));
        data.add(new RefuelScreeningBean("50km内", "50", "距离", R.mipmap.ic_redads_small));
        data.add(new RefuelScreeningBean("100km内", "100", "距离", R.mipmap.ic_redads_small));
        return data;
    }

    /**
     * Fuel filter entries with codes "1" to "10" in list order. The third field groups them: the
     * five numbered grades share "汽油", and "0#" and "-10#" share "柴油".
     */
    public static List<RefuelScreeningBean> getOil() {
        List<RefuelScreeningBean> data = new ArrayList<>();
        data.add(new RefuelScreeningBean("92#", "1", "汽油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("93#", "2", "汽油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("95#", "3", "汽油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("97#", "4", "汽油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("98#", "5", "汽油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("充电", "6", "充电", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("CNG", "7", "CNG", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("0#", "8", "柴油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("-10#", "9", "柴油", R.mipmap.ic_redqiy));
        data.add(new RefuelScreeningBean("LNG", "10", "LNG", R.mipmap.ic_redqiy));
        return data;
    }

    /**
     * Both sort options have an empty first field, so the label text comes from the third field.
     * The codes are "1" and "2".
     */
    public static List<RefuelScreeningBean> getPriority() {
        List<RefuelScreeningBean> data = new ArrayList<>();
        data.add(new RefuelScreeningBean("", "1", "距离优先", R.mipmap.ic_redyoux));
        data.add(new RefuelScreeningBean("", "2", "价格优先", R.mipmap.ic_redyoux));
        return data;
    }

    /**
     * Has three outcomes: the stored text when the key exists, EMPTY when it was never set, and
     * "-1" when any exception is thrown inside the try, such as a stored value that is not a
     * String and fails the cast. This lets callers tell a missing agreement from a failed read.
     */
    public static String getAgreement() {
        try {
            if (SPUtils.contains(MyApplication.getContext(), "agreement")) {
                return (String) SPUtils.get(MyApplication.getContext(), "agreement", "");
            } else {
                return Config.EMPTY;
            }
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * Writes the value under the same "agreement" key that getAgreement reads back.
     */
    public static void setAgreement(String agreement) {
        SPUtils.put(MyApplication.getContext(), "agreement", agreement);
    }

    /**
     * The contains check comes before the read, so a missing token yields EMPTY. There is no catch
     * here, unlike getAgreement: a stored value that is not a String makes the cast throw
     * ClassCastException to the caller.
     */
    public static String getToken() {
        if (SPUtils.contains(MyApplication.getContext(), "token")) {
            return (String) SPUtils.get(MyApplication.getContext(), "token", "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Stores the token under "token", the key that getToken checks.
     */
    public static void setToken(String token) {
        SPUtils.put(MyApplication.getContext(), "token", token);
    }

    /**
     * Reads the "id" entry; a missing entry yields EMPTY, and a stored non-String fails the cast.
     */
    public static String getUserId() {
        if (SPUtils.contains(MyApplication.getContext(), "id")) {
            return (String) SPUtils.get(MyApplication.getContext(), "id", "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Pairs with getUserId through the shared "id" key.
     */
    public static void setUserId(String id) {
        SPUtils.put(MyApplication.getContext(), "id", id);
    }

    /**
     * Reads the mobile number from the "phone" key, returning EMPTY when it is missing.
     */
    public static String getDrivMobile() {
        if (SPUtils.contains(MyApplication.getContext(), "phone")) {
            return (String) SPUtils.get(MyApplication.getContext(), "phone", "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Writes under "phone", the key that getDrivMobile reads.
     */
    public static void setDrivMobile(String mobile) {
        SPUtils.put(MyApplication.getContext(), "phone", mobile);
    }

    /**
     * The longitude is kept as text, so turning it into a number is left to the caller; when it
     * has never been set, the result is EMPTY.
     */
    public static String getLongitude() {
        if (SPUtils.contains(MyApplication.getContext(), Longitude)) {
            return (String) SPUtils.get(MyApplication.getContext(), Longitude, "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Writes under the private Longitude key, which only this pair uses.
     */
    public static void setLongitude(String longitude) {
        SPUtils.put(MyApplication.getContext(), Longitude, longitude);
    }

    /**
     * Reads the private Latitude key the same way getLongitude reads Longitude.
     */
    public static String getLatitude() {
        if (SPUtils.contains(MyApplication.getContext(), Latitude)) {
            return (String) SPUtils.get(MyApplication.getContext(), Latitude, "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Pairs with getLatitude through the private Latitude key.
     */
    public static void setLatitude(String latitude) {
        SPUtils.put(MyApplication.getContext(), Latitude, latitude);
    }

    /**
     * Reads the "LatitudeAndLongitudeId" entry, kept apart from the separate latitude and
     * longitude values.
     */
    public static String getLatitudeAndLongitudeId() {
        if (SPUtils.contains(MyApplication.getContext(), "LatitudeAndLongitudeId")) {
            return (String) SPUtils.get(MyApplication.getContext(), "LatitudeAndLongitudeId", "");
        } else {
            return Config.EMPTY;
        }
    }

    /**
     * Writes under the same key string that getLatitudeAndLongitudeId checks.
     */
    public static void setLatitudeAndLongitudeId(String id) {
        SPUtils.put(MyApplication.getContext(), "LatitudeAndLongitudeId", id);
    }

    /**
     * When the key exists, the stored text is handed to GsonToList.getlistForJson and its result
     * is returned directly. The local empty list is returned only when nothing has been stored
     * yet.
     */
    public static List<Map<String, String>> getHistoryPlaceDispatchAddressData() {
        List<Map<String, String>> data = new ArrayList<>();
        if (SPUtils.contains(MyApplication.getContext(), HistoryPlaceDispatchAddress)) {
            return GsonToList.getlistForJson((String) SPUtils.get(MyApplication.getContext(), HistoryPlaceDispatchAddress, ""));
        } else {
            return data;
        }
    }

    /**
     * Takes text that is already serialized, not a list, so the caller must build the JSON that
     * getHistoryPlaceDispatchAddressData later parses back into a list of maps.
     */
    public static void setHistoryPlaceDispatchAddressData(String dispatchAddressData) {
        SPUtils.put(MyApplication.getContext(), HistoryPlaceDispatchAddress, dispatchAddressData);
    }

    /**
     * Same flow as the dispatch history, but on its own key: stored text is parsed by GsonToList,
     * and a missing key gives a new empty list.
     */
    public static List<Map<String, String>> getHistoryPlaceReceiptAddressData() {
        List<Map<String, String>> data = new ArrayList<>();
        if (SPUtils.contains(MyApplication.getContext(), HistoryPlaceReceiptAddress)) {
            return GsonToList.getlistForJson((String) SPUtils.get(MyApplication.getContext(), HistoryPlaceReceiptAddress, ""));
        } else {
            return data;
        }
    }

    /**
     * Stores serialized text under the receipt history key; its format must match what
     * getHistoryPlaceReceiptAddressData parses.
     */
    public static void setHistoryPlaceReceiptAddressData(String receiptAddressData) {
        SPUtils.put(MyApplication.getContext(), HistoryPlaceReceiptAddress, receiptAddressData);
    }
}
