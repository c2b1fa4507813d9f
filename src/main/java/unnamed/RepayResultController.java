/*
 * Shows the outcome of a repayment order as an icon, title, reason and button label on resultVM.
 * If the caller passes a non-empty state it is applied at once; otherwise queryCachedState asks
 * the server for the state by order and channel number. Both paths end in applyState. The button
 * label chosen there also selects what onButtonClick does, so labels and switch cases must stay in
 * step.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.viewModel.RepayResultVM;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.TextUtil;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款结果Controller
 */
public class RepayResultController extends PageViewModel {
    public ObservableField<String> titleField = new ObservableField<>();
    public final RepayResultVM resultVM;
    /**
     * Fixed at construction and sent with every status query.
     */
    private final String orderNo;
    private String channelNo;

    public RepayResultController(RepayCheckActBinder binder,String orderNo, String state, String reason, String channelNo) {
        super();
        this.orderNo = orderNo;
        this.channelNo = channelNo;
        resultVM = new RepayResultVM();
        // A passed state shows the result without any request, and a null or empty reason becomes
        // an empty string.
        if (!TextUtil.isEmpty(state)) {
            //返回参数中获取到还款状态
            emptyVisibility.set(View.VISIBLE);

            resultVM.setReason(TextUtil.isEmpty(reason) ? "" : reason);
            applyState(state);

        } else {
            queryCachedState();
        }

        // Reloading from the placeholder resets page and queries the cached state again.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                queryCachedState();
            }
        };

    }

    /**
     * 请求服务器获取借款最新状态
     */
    private void queryRepayState() {

        RepayService repayService = ApiClient.create(RepayService.class);
        // Uses its own endpoint and maps states itself: "1", "0" and "4" match applyState, but any
        // other value, including null, is shown as a failure.
        Call<RtnBean> call = repayService.doReapys("http://api.example/pay/query/repay.htm", orderNo);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<RtnBean>() {

            @Override
            public void handleSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                String state = response.body().getState();
                resultVM.setReason(response.body().getMsg());
                if ("1".equals(state)) {
                    //还款处理中
                    resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.pay_failure));
                    resultVM.setTitle("还款处理中!");
                    resultVM.setBtnStr("刷新");
                } else if ("0".equals(state)) {
                    //还款成功
                    resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.dianzan));
                    resultVM.setTitle("超赞,您的订单已还清!");
                    resultVM.setBtnStr("再借一笔");
                } else if ("4".equals(state)) {
                    //展期成功
                    resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.dianzan));
                    resultVM.setTitle("超赞,您的展期申请成功!");
                    resultVM.setBtnStr("回到首页");
                } else {
                    resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.pay_failure));
                    resultVM.setTitle("还款失败!");
                    resultVM.setBtnStr("重新还款");
                }
            }

        });
    }

    /**
     * 根据还款状态设置显示内容
     */
    private void applyState(String state) {
        /**
         * 0:成功  1:处理中  4:展期成功 <br>
         * -1、2、3:失败
         */
        if ("-1".equals(state) || "2".equals(state) || "3".equals(state)) {
            resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.pay_failure));
            resultVM.setTitle("还款失败!");
            resultVM.setBtnStr("重新还款");
        } else if ("1".equals(state)) {
            //还款处理中
            resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.pay_failure));
            resultVM.setTitle("还款处理中!");
            resultVM.setBtnStr("刷新");
        } else if ("0".equals(state)) {
            //还款成功
            resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.dianzan));
            resultVM.setTitle("超赞,您的订单已还清!");
            resultVM.setBtnStr("再借一笔");
        } else if ("4".equals(state)) {
            //展期成功
            resultVM.setIcon(ContextHolder.getContext().getResources().getDrawable(R.drawable.dianzan));
            resultVM.setTitle("超赞,您的展期申请成功!");
            resultVM.setBtnStr("回到首页");
        }

    }


    /**
     * 请求服务器获取借款最新状态
     */
    private void queryCachedState() {

        RepayService repayService = ApiClient.create(RepayService.class);
        Call<RtnBean> call = repayService.doQuery("http://api.example/pay/query/repay/cache.htm", orderNo, channelNo);
        LoadingDialogHelper.showCancelable(call);
        // Only this request hands emptyVisibility to its callback; the direct-state path in the
        // constructor sets it visible itself.
        call.enqueue(new BaseLoadCallback<RtnBean>(emptyVisibility) {
            @Override
            public void handleSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                String state = response.body().getState();
                resultVM.setReason(response.body().getMsg());
                applyState(state);
            }
        });
    }

    /**
     * 页面控件的按钮点击事件
     */
    public void onButtonClick(View view) {
        // Labels are compared exactly: "刷新" queries the cache again, the other three open the main
        // screen with type 0, and any other label does nothing.
        String title = resultVM.getBtnStr();
        switch (title) {
            case "刷新":
                queryCachedState();
                break;
            case "再借一笔":
            case "回到首页":
            case "重新还款":
                Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s", "0")));
                break;

        }
    }
}
