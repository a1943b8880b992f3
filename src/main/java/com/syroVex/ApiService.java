/*
 * Declares a Retrofit service for the driver app's backend, where each method issues one POST to a
 * relative path resolved against the base URL of the Retrofit instance that creates it. Form
 * methods take a LinkedHashMap whose entries become url-encoded fields in the map's insertion
 * order. Upload methods take a list of MultipartBody.Part that is sent as a multipart body. Each
 * call returns an RxJava Observable, and responses are parsed into ObjectData for a single bean or
 * ArrayData for a list, with the type argument naming the bean.
 */
package com.syroVex;

import com.syroVex.IView.OrderInformationBean;
import com.syroVex.bean.AddBankBankInformationBean;
import com.syroVex.bean.AddBankUserInformationBean;
import com.syroVex.bean.ApplyRecordDetailsBean;
import com.syroVex.bean.ComplaintManagementBean;
import com.syroVex.bean.ComplaintsBean;
import com.syroVex.bean.EvaluationManagementBean;
import com.syroVex.bean.EvaluationRateBean;
import com.syroVex.bean.InvalidBean;
import com.syroVex.bean.LoginBean;
import com.syroVex.bean.MessageDetailsBean;
import com.syroVex.bean.MienMessageBean;
import com.syroVex.bean.MineBillBean;
import com.syroVex.bean.OpinionSuggestionBean;
import com.syroVex.bean.RegionBean;
import com.syroVex.bean.RetiredSingleBean;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.bean.UserBean;
import com.syroVex.bean.ViewDriverIdentificationBean;
import com.syroVex.bean.WaitEvaluationBean;
import com.syroVex.bean.WaybillBean;
import com.wrq.library.httpapi.bean.ArrayData;
import com.wrq.library.httpapi.bean.ObjectData;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {


    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("UserLogin/SijiLogin")
    Observable<ObjectData<LoginBean>> SijiLogin(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 我的页面--资料中心
     */
    @FormUrlEncoded
    @POST("Home/JsonResule")
    Observable<ObjectData<UserBean>> MyZiliaoCenter(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 货源大厅列表
     */
    @FormUrlEncoded
    @POST("Home/TWayBillList")
    Observable<ArrayData<SupplyHallBean>> HuoyuanList(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 货源接单接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/Huoyuan_One_Pingjia")
    Observable<ObjectData<OrderInformationBean>> Huoyuan_One_Pingjia(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 我的运单接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/MyHuoyuanOrderList")
    Observable<ArrayData<WaybillBean>> MyHuoyuanOrderList(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 获取省市县接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/GetShengshixian")
    Observable<ArrayData<RegionBean>> GetShengshixian(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 获取司机基本信息
     */
    @FormUrlEncoded
    @POST("Home/JsonResult")
    Observable<ObjectData<ViewDriverIdentificationBean>> GetSijiSimpleZiliao_More(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 修改司机信息接口
     */
    @Multipart
    @POST("KmzyApi/UpdaSijiRenzhenZiliao")
    Observable<ObjectData<String>> UpdaSijiRenzhenZiliao(@Part List<MultipartBody.Part> requestBody);

    /**
     * 获取消息列表接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/Notice_list")
    Observable<ArrayData<MienMessageBean>> Notice_list(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 获取消息详情接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/Notice_Detail")
    Observable<ObjectData<MessageDetailsBean>> Notice_Detail(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 申请提单接口
     */
    @Multipart
    @POST("KmzyApi/ExpmarkAdd")
    Observable<ObjectData<String>> ExpmarkAdd(@Part List<MultipartBody.Part> requestBody);

    /**
     * 退单列表接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/Tuidanlist")
    Observable<ArrayData<RetiredSingleBean>> Tuidanlist(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 获取银行卡列表
     */
    @FormUrlEncoded
    @POST("KmzyApi/GetBankList")
    Observable<ArrayData<AddBankBankInformationBean>> GetBankList(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 获取银行卡个人信息
     */
    @FormUrlEncoded
    @POST("KmzyApi/GetSijiSimpleZiliao")
    Observable<ArrayData<AddBankUserInformationBean>> GetSijiSimpleZiliao(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 绑定银行卡接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/BandingMyBank")
    Observable<ObjectData<String>> BandingMyBank(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 待评价
     */
    @FormUrlEncoded
    @POST("Home/TobeEvaluatedList")
    Observable<ArrayData<WaitEvaluationBean>> DaiPingjia(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 接口：好评率
     */
    @FormUrlEncoded
    @POST("Home/EvaluateFavoralle")
    Observable<ObjectData<EvaluationRateBean>> Pingjialv(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 接口：提单、回单:上传电子回单
     */
    @Multipart
    @POST("KmzyApi/UploadDianziHuidan")
    Observable<ObjectData<String>> UploadDianziHuidan(@Part List<MultipartBody.Part> requestBody);


    /**
     * 接口：转单起运接口
     */
    @Multipart
    @POST("KmzyApi/ZhEndBeginYunshu")
    Observable<ObjectData<String>> ZhEndBeginYunshu(@Part List<MultipartBody.Part> requestBody);

    /**
     * 提交退单接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/Sqtuidan")
    Observable<ObjectData<String>> Sqtuidan(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 接口：提现执行退款
     */
    @FormUrlEncoded
    @POST("KmzyApi/YueRefund")
    Observable<ObjectData<String>> YueRefund(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：安全告知已阅
     */
    @FormUrlEncoded
    @POST("KmzyApi/SafetySee")
    Observable<ObjectData<String>> SafetySee(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：生成pdf文件
     */
    @FormUrlEncoded
    @POST("KmzyApi/ToPDF")
    Observable<ObjectData<String>> ToPDF(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：申请提现申请-提现
     */
    @FormUrlEncoded
    @POST("KmzyApi/UserShenqingAddmoney")
    Observable<ObjectData<String>> UserShenqingAddmoney(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：申请提现展示
     */
    @FormUrlEncoded
    @POST("KmzyApi/UserShenqingShow")
    Observable<ObjectData<ApplyRecordDetailsBean>> UserShenqingShow(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：申请列表
     */
    @FormUrlEncoded
    @POST("KmzyApi/UserShenqingList")
    Observable<ObjectData<ApplyRecordDetailsBean>> UserShenqingList(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：新版意见反馈列表
     */
    @FormUrlEncoded
    @POST("Home/FeedBack")
    Observable<ArrayData<OpinionSuggestionBean>> Yijianfankui_list(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：新版意见反馈添加
     */
    @FormUrlEncoded
    @POST("Home/FeedBackAdd")
    Observable<ObjectData<String>> YijianFankui_Add(@FieldMap LinkedHashMap<String, Object> requestBody);

    /**
     * 接口：作废单列表
     */
    @FormUrlEncoded
    @POST("KmzyApi/zuofeidanlist")
    Observable<ArrayData<InvalidBean>> zuofeidanlist(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 接口：我的充值接口
     */
    @FormUrlEncoded
    @POST("KmzyApi/AddMoney")
    Observable<ObjectData<String>> AddMoney(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 司机已完成评价列表
     */
    @FormUrlEncoded
    @POST("Home/DriverEvaluateList")
    Observable<ArrayData<EvaluationManagementBean>> Siji_Pingjia_List(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 司机手动评价
     */
    @FormUrlEncoded
    @POST("Home/EvaluateAdd")
    Observable<ObjectData<String>> Siji_PingjiaAdd(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 司机投诉接口
     */
    @Multipart
    @POST("Home/ComplaintAdd")
    Observable<ObjectData<ComplaintsBean>> Sijitousu_Add(@Part List<MultipartBody.Part> requestBody);


    /**
     * 司机投诉list
     */
    @FormUrlEncoded
    @POST("Home/ComplaintList")
    Observable<ArrayData<ComplaintManagementBean>> Sijitousu_list(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 账单list
     */
    @FormUrlEncoded
    @POST("KmzyApi/GetZhangdan_List")
    Observable<ArrayData<MineBillBean>> ZhangdanList(@FieldMap LinkedHashMap<String, Object> requestBody);


    /**
     * 收到的评价列表
     */
    @FormUrlEncoded
    @POST("KmzyApi/Shou_Pingjia_List")
    Observable<ArrayData<EvaluationManagementBean>> Shou_Pingjia_List(@FieldMap LinkedHashMap<String, Object> requestBody);

}
