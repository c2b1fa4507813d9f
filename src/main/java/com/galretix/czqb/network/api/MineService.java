package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditImgRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditUrlRec;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.FaceOcrRec;
import com.galretix.czqb.module.mine.dataModel.recive.IdCardTimeRec;
import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteBonusRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.galretix.czqb.module.mine.dataModel.recive.PassRec;
import com.galretix.czqb.module.mine.dataModel.recive.TradeStateRec;
import com.galretix.czqb.module.mine.dataModel.submit.AuthSignSub;
import com.galretix.czqb.module.mine.dataModel.submit.IdCardSyncSub;
import com.galretix.czqb.module.mine.dataModel.submit.IdeaSub;
import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.mine.dataModel.submit.UpdatePwdSub;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.user.dataModel.submit.ForgotPaySub;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 描述：我的相关（需登录）
 */
public interface MineService {

    /**
     * 个人信息
     */
    @POST("act/mine/getUserInfo.htm")
    Call<HttpResult<CreditPersonRec>> getUserInfo();

    /**
     * OCR配置信息
     */
    @POST("act/mine/getOcrInfo.htm")
    Call<HttpResult<FaceOcrRec>> getOcrInfo();

    /**
     * 身份证识别、活体剩余次数
     */
    @POST("act/mine/idCardCreditTime.htm")
    Call<HttpResult<IdCardTimeRec>> idCardCreditTime();

    /**
     * 字典
     */
    @FormUrlEncoded
    @POST("act/mine/getDicts.htm")
    Call<HttpResult<DicRec>> getDicts(@Field("type") String type);

    /**
     * 银行列表
     */
    @FormUrlEncoded
    @POST("act/mine/getBankList.htm")
    Call<HttpResult<DicRec>> getBankList(@Field("type") String type);

    /**
     * 同步身份证识别结果
     */
    @POST("act/mine/ocrSynchron.htm")
    Call<HttpResult> ocrSynchron(@Body IdCardSyncSub sub);

    /**
     * 身份认证（含图片）
     */
    @Multipart
    @POST("act/mine/idCardCreditTwo.htm")
    Call<HttpResult> idCardCreditTwo(@HeaderMap Map<String, String> headers,
                                     @PartMap Map<String, RequestBody> parts);

    /**
     * 修改身份认证信息
     */
    @Multipart
    @POST("act/mine/updateIdCardCreditTwo.htm")
    Call<HttpResult> updateIdCardCreditTwo(@HeaderMap Map<String, String> headers,
                                           @PartMap Map<String, RequestBody> parts);

    /**
     * 认证状态
     */
    @POST("act/mine/getUserAuth.htm")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    /**
     * 认证页图片
     */
    @POST("act/mine/getAuthImgLogo.htm")
    Call<HttpResult<CreditImgRec>> getAuthImgLogo();

    /**
     * 芝麻授权地址
     */
    @POST("act/mine/authorize.htm")
    Call<HttpResult<CreditUrlRec>> authorize();

    /**
     * 公积金认证地址
     */
    @POST("act/mine/accFundRequest.htm")
    Call<HttpResult<CreditUrlRec>> accFundRequest();

    /**
     * 运营商认证地址
     */
    @FormUrlEncoded
    @POST("act/mine/grantAuth.htm")
    Call<HttpResult<RtnBean>> grantAuth(@Field("type") String type);

    /**
     * 邮箱
     */
    @POST("act/mine/getEmail.htm")
    Call<HttpResult<RtnBean>> getEmail();

    /**
     * 保存邮箱
     */
    @FormUrlEncoded
    @POST("act/mine/saveEmailNew.htm")
    Call<HttpResult> saveEmailNew(@Field("email") String email);

    /**
     * 紧急联系人
     */
    @FormUrlEncoded
    @POST("act/mine/saveContact.htm")
    Call<HttpResult> saveContact(@Field("name1") String name1, @Field("phone1") String phone1,
                                 @Field("relation1") String relation1, @Field("name2") String name2,
                                 @Field("phone2") String phone2, @Field("relation2") String relation2);

    /**
     * 工作信息
     */
    @FormUrlEncoded
    @POST("act/mine/saveWorkInfo.htm")
    Call<HttpResult> saveWorkInfo(@Field("companyName") String companyName,
                                  @Field("companyPhone") String companyPhone,
                                  @Field("companyAddr") String companyAddr,
                                  @Field("companyDetailAddr") String companyDetailAddr,
                                  @Field("companyProvince") String companyProvince,
                                  @Field("companyCity") String companyCity,
                                  @Field("companyArea") String companyArea,
                                  @Field("companyCoordinate") String companyCoordinate,
                                  @Field("workTime") String workTime);

    /**
     * 工作照片
     */
    @Multipart
    @POST("act/mine/saveWorkImg.htm")
    Call<HttpResult> saveWorkImg(@PartMap Map<String, RequestBody> parts);

    /**
     * 更多信息
     */
    @FormUrlEncoded
    @POST("act/mine/saveOtherInfo.htm")
    Call<HttpResult> saveOtherInfo(@Field("qq") String qq, @Field("email") String email,
                                   @Field("taobao") String taobao, @Field("wechat") String wechat);

    /**
     * 银行卡
     */
    @POST("act/mine/getBankCardList.htm")
    Call<HttpResult<CreditBankRec>> getBankCardList();

    /**
     * 绑定银行卡
     */
    @POST("act/mine/submitBakInfo.htm")
    Call<HttpResult<ResponseBody>> submitBakInfo(@Body SyncLoanSub sub);

    /**
     * 签约结果回传
     */
    @POST("act/mine/authSignReturn.htm")
    Call<HttpResult> authSignReturn(@Body AuthSignSub sub);

    /**
     * 我的信息
     */
    @POST("act/mine/getInfo.htm")
    Call<HttpResult<InfoRec>> getInfo();

    /**
     * 修改登录密码
     */
    @POST("act/mine/updatePwd.htm")
    Call<HttpResult> updatePwd(@Body UpdatePwdSub sub);

    /**
     * 交易密码状态
     */
    @POST("act/mine/getTradeState.htm")
    Call<HttpResult<TradeStateRec>> getTradeState();

    /**
     * 设置交易密码
     */
    @POST("act/mine/setTradePwd.htm")
    Call<HttpResult> setTradePwd(@Body UpdatePwdSub sub);

    /**
     * 校验交易密码
     */
    @POST("act/mine/validateTradePwd.htm")
    Call<HttpResult<PassRec>> validateTradePwd(@Body UpdatePwdSub sub);

    /**
     * 修改交易密码
     */
    @POST("act/mine/updatePayPwd.htm")
    Call<HttpResult> updatePayPwd(@Body UpdatePwdSub sub);

    /**
     * 重置交易密码
     */
    @POST("act/mine/resetTradePwd.htm")
    Call<HttpResult> resetTradePwd(@Body UpdatePwdSub sub);

    /**
     * 找回交易密码：校验身份
     */
    @POST("act/mine/validateUser.htm")
    Call<HttpResult<PassRec>> validateUser(@Body ForgotPaySub sub);

    /**
     * 意见反馈
     */
    @POST("act/mine/opinion.htm")
    Call<HttpResult> opinion(@Body IdeaSub sub);

    /**
     * 邀请记录
     */
    @FormUrlEncoded
    @POST("act/mine/inviteList.htm")
    Call<HttpResult<ListData<InviteRecordItemRec>>> inviteList(@Field("inviteCode") String inviteCode,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);

    /**
     * 邀请奖励合计
     */
    @FormUrlEncoded
    @POST("act/mine/inviteBonus.htm")
    Call<HttpResult<InviteBonusRec>> inviteBonus(@Field("phone") String phone);

    /**
     * 邀请奖励明细
     */
    @FormUrlEncoded
    @POST("act/mine/inviteAwardList.htm")
    Call<HttpResult<ListData<InviteAwardItemRec>>> inviteAwardList(@Field("page") int page,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 奖励提现记录
     */
    @FormUrlEncoded
    @POST("act/mine/inviteWithdrawList.htm")
    Call<HttpResult<ListData<InviteWithdrawItemRec>>> inviteWithdrawList(@Field("page") int page,
                                                                         @Field("pageSize") int pageSize);
}
