package com.galretix.czqb.network.api;

import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 描述：通用资源
 */
public interface CommonService {

    /**
     * H5页面列表
     */
    @GET("h5/list.htm")
    Call<HttpResult<ListData<CommonRec>>> h5List();

    /**
     * 借款备注列表
     */
    @GET("remark/list.htm")
    Call<HttpResult<ListData<CommonRec>>> remarkList();

    /**
     * 服务协议列表
     */
    @GET("protocol/list.htm")
    Call<HttpResult<ListData<CommonRec>>> protocolList();
}
