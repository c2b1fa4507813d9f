/*
 * Declares Retrofit endpoints for repayment: dynamic-URL queries, quick payment and card signing,
 * repayment details and records, collection account info, and order creation and status lookup for
 * a payment channel. Several methods take an @Url argument, which replaces the relative path so
 * the caller chooses the target address. Most replies are wrapped in HttpResult. doQuery, doReapys
 * and doQuickRepay read RtnBean directly. Paged lists send a PageMo object as the request body.
 */
package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.BorrowRecNew;
import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.repay.dataModel.rec.PayRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayAccountRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayRecordItemRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.dataModel.rec.SignRec;
import com.galretix.czqb.module.repay.dataModel.sub.JPaySub;
import com.galretix.czqb.module.repay.dataModel.sub.SignSub;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.network.entity.PageMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 描述：还款相关
 */
public interface RepayService {

    /**
     * 按指定地址查询
     */
    @GET
    Call<HttpResult<RtnBean>> callRequest(@Url String url,
                                          @Query("borrowId") String borrowId);

    /**
     * The Java parameter is named borrowId but is sent as the repayId form field, along with
     * requestno. The target path comes entirely from url, and the reply is parsed straight into
     * RtnBean with no HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST
    Call<RtnBean> doQuery(@Url String url,
                          @Field("repayId") String borrowId,
                          @Field("requestno") String requestno);

    /**
     * Works like doQuery without requestno: only repayId is posted to the caller-supplied url.
     */
    @FormUrlEncoded
    @POST
    Call<RtnBean> doReapys(@Url String url,
                           @Field("repayId") String borrowId);

    /**
     * 快捷支付
     */
    @POST("act/borrow/repay/doRepay.htm")
    Call<HttpResult<PayRec>> doPay(@Body JPaySub jPaySub);

    /**
     * 快捷支付
     */
    @POST("act/borrow/repay/doRepay.htm")
    Call<RtnBean> doQuickRepay(@Body SyncLoanSub syncLoanSub);

    /**
     * 快捷支付绑卡
     */
    @POST("act/mine/fastPayment/authBankCard.htm")
    Call<HttpResult<SignRec>> doSigns(@Body SyncLoanSub syncLoanSub);

    /**
     * 还款签约
     */
    @POST("act/borrow/repay/doSign.htm")
    Call<HttpResult<SignRec>> doSign(@Body SignSub signSub);


    /**
     * 还款详情
     */
    @FormUrlEncoded
    @POST("act/mine/borrow/findProgress.htm")
    Call<HttpResult<RepayDetailsRec>> getRepayDetails(@Field("borrowId") String borrowId);

    /**
     * Posts with no body or fields and uses the raw HttpResult type, so no typed data payload is
     * read from the reply.
     */
    @POST("act/borrow/repayRegister/repayRegister.htm")
    Call<HttpResult> getRepayApply();

    /**
     * 借款记录分页列表
     */
    @POST("act/mine/borrow/page.htm")
    Call<HttpResult<ListData<BorrowRecNew>>> getBorrow(@Body PageMo pageMo);

    /**
     * 还款记录列表
     */
    @POST("act/borrow/findAll.htm")
    Call<HttpResult<ListData<RepayRecordItemRec>>> getRecordList(@Body PageMo pageMo);

    /**
     * The channel argument travels as the type query parameter on a GET, so it appears in the URL
     * rather than in a body.
     */
    @GET("act/borrow/repay/collectionInfo.htm")
    Call<HttpResult<RepayAccountRec>> getRepayType(@Query("type") String channel);

    /**
     * 支付请求生成订单
     */
    @GET("act/borrow/juheRepay/alipay/unifiedorder.htm")
    Call<HttpResult<RtnBean>> getRepayId(@Query("borrowId") String borrowId);

    /**
     * 获取支付状态
     */
    @GET("act/borrow/juheRepay/alipay/payquery.htm")
    Call<HttpResult<RtnBean>> getPayState(@Query("borrowId") String borrowId);
}
