/*
 * Declares Retrofit endpoints for the loan flow: amount and term quotes, home page data, notices,
 * loan application and progress, extension fees, app version, device info upload and
 * leftover-order checks. Each method only builds a Call, and no request goes out until the caller
 * executes or enqueues it. Most replies are wrapped in HttpResult. appCanExtend and
 * getPostponeInfo return the raw ResponseBody, so their callers parse the body themselves. Paths
 * are relative and resolve against the Retrofit base URL.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.home.dataModel.HomeChoiceRec;
import com.galretix.czqb.module.home.dataModel.HomeRec;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.LoanRec;
import com.galretix.czqb.module.home.dataModel.LoanRecTwo;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.home.dataModel.NoticeRec;
import com.galretix.czqb.module.home.dataModel.SurplusOrderDataRec;
import com.galretix.czqb.module.home.dataModel.VersionRec;
import com.galretix.czqb.module.mine.dataModel.recive.BorrowRec;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.user.dataModel.receive.LoanChoiceRec;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：借款相关
 */
public interface LoanService {

    @FormUrlEncoded
    @POST("borrow/choice.htm")
    Call<HttpResult<HomeChoiceRec>> getHomeChoice(@Field("amount") String amount,
                                                  @Field("timeLimit") String timeLimit);

    /**
     * Takes the same two form fields and parses into the same HomeChoiceRec type as getHomeChoice;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("borrow/calucate/choice.htm")
    Call<HttpResult<HomeChoiceRec>> getLoanInfo(@Field("amount") String amount,
                                                @Field("timeLimit") String timeLimit);

    /**
     * Posts with no body or fields; the reply parses into HomeRec.
     */
    @POST("borrow/findIndex.htm")
    Call<HttpResult<HomeRec>> getHomeIndex();

    /**
     * 借款列表查看进度
     */
    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<ListData<LoanProgressRec>>> getProgressList(@Field("orderNo") String orderNo);

    /**
     * Takes no parameters; the notice entries come back in a ListData wrapper inside HttpResult.
     */
    @POST("borrow/listIndex.htm")
    Call<HttpResult<ListData<NoticeRec>>> getNoticeList();

    /**
     * Only the amount is sent here, with no timeLimit field, and the result parses into
     * LoanRecTwo.
     */
    @FormUrlEncoded
    @POST("act/borrow/calculate.htm")
    Call<HttpResult<LoanRecTwo>> getLoanRec(@Field("amount") String amount);

    /**
     * Shares the path of getHomeChoice but sends no form fields and reads the reply as
     * LoanChoiceRec rather than HomeChoiceRec.
     */
    @POST("borrow/choice.htm")
    Call<HttpResult<LoanChoiceRec>> getLoanChoice();

    /**
     * 借款申请
     */
    @POST("act/borrow/save.htm")
    Call<HttpResult> getLoanApply(@Body LoanSub loanSub);

    /**
     * 借款进度
     */
    @FormUrlEncoded
    @POST("act/borrow/findBorrow.htm")
    Call<HttpResult<LoanRec>> getLoanDetails(@Field("orderNo") String orderNo);

    /**
     * 续期
     */
    @FormUrlEncoded
    @POST("act/borrow/appCanExtend.htm")
    Call<ResponseBody> appCanExtend(@Field("userId") String userId);

    /**
     * 延期费用
     */
    @FormUrlEncoded
    @POST("act/borrow/appExtendFee.htm")
    Call<ResponseBody> getPostponeInfo(@Field("repayId") String repayId);

    /**
     * 申请延期
     */
    @FormUrlEncoded
    @POST("act/borrow/appExtendDoRepay.htm")
    Call<HttpResult<String>> getExtendDoRepay(@Field("repayId") String repayId);

    /**
     * Posts with no parameters; the version details come back as VersionRec inside HttpResult.
     */
    @POST("app/getAppVersion.htm")
    Call<HttpResult<VersionRec>> getVersionName();

    /**
     * 二次复贷
     */
    @FormUrlEncoded
    @POST("act/borrow/discard.htm")
    Call<HttpResult> secondRepay(@Field("borrowId") String borrowId);

    /**
     * 提交设备信息
     */
    @FormUrlEncoded
    @POST("act/mine/equipment/saveOrUpdate.htm")
    Call<HttpResult> submitDeviceInfo(@Field("deviceJson") String deviceJson,
                                      @Field("info") String info);

    /**
     * 死单查询
     */
    @GET("order/refuse/surplusOrder/list.htm")
    Call<HttpResult<SurplusOrderDataRec>> checkInfo(@Query("borrowId") String borrowId);

    /**
     * 复审中死单我点击了继续申请，更新time
     */
    @GET("order/refuse/surplusOrderDetals/save.htm")
    Call<HttpResult<CommonRec>> saveTime(@Query("platformId") String platformId);

    /**
     * 借款记录
     */
    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<BorrowRec>>> findAll();

    /**
     * 获取支付密码链接
     */
    @POST("wjs/pay/passsword.htm")
    Call<HttpResult<RtnBean>> getSinaUrl();
}
