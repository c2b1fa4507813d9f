package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.user.dataModel.receive.IsExistsRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.receive.ProbeSmsRec;
import com.galretix.czqb.module.user.dataModel.submit.ForgotSub;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.module.user.dataModel.submit.ResetPwdSub;
import com.galretix.czqb.module.user.dataModel.submit.ValidateCodeSub;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：用户相关
 */
public interface UserService {

    /**
     * 登录
     */
    @POST("user/login.htm")
    Call<HttpResult<OauthTokenMo>> doLogin(@Body LoginSub loginSub);

    /**
     * 手机号是否已注册
     */
    @FormUrlEncoded
    @POST("user/isPhoneExists.htm")
    Call<HttpResult<IsExistsRec>> isPhoneExists(@Field("phone") String phone);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("user/getCode.htm")
    Call<HttpResult<ProbeSmsRec>> getCode(@Field("phone") String phone,
                                          @Field("type") String type,
                                          @Field("signMsg") String signMsg);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register.htm")
    Call<HttpResult> register(@Field("phone") String phone,
                              @Field("pwd") String pwd,
                              @Field("vcode") String vcode);

    /**
     * 校验短信验证码
     */
    @POST("user/checkCode.htm")
    Call<HttpResult<ProbeSmsRec>> checkCode(@Body ValidateCodeSub sub);

    /**
     * 找回登录密码
     */
    @POST("user/forgetPwd.htm")
    Call<HttpResult> forgetPwd(@Body ForgotSub forgotSub);

    /**
     * 重置登录密码
     */
    @POST("user/resetPwd.htm")
    Call<HttpResult> resetPwd(@Body ResetPwdSub sub);

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST("user/refreshToken.htm")
    Call<HttpResult<OauthTokenMo>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * 绑卡短信
     */
    @FormUrlEncoded
    @POST("act/user/probeSms.htm")
    Call<HttpResult<ProbeSmsRec>> probeSms(@Field("phone") String phone,
                                           @Field("type") String type);

    /**
     * 绑卡发送验证码
     */
    @POST("act/user/getSyncLoanInfo.htm")
    Call<HttpResult<RtnBean>> getSyncLoanInfo(@Body SyncLoanSub sub);
}
