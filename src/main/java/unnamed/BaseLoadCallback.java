package unnamed;

import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's retrofit callback. A reply with code 200 (or any successful reply that is not an
 * HttpResult) goes to handleSuccess; other codes and HTTP errors go to handleFailure, which hands
 * them to ResultCodeHandler. Every outcome closes the loading dialog, stops the swipe layout and
 * marks the load as finished in emptyVisibility.
 */
public abstract class BaseLoadCallback<T> implements Callback<T> {
    private static final int CODE_OK = 200;

    private SwipeToLoadLayout swipeLayout;
    private ObservableInt emptyVisibility;

    public BaseLoadCallback() {
    }

    public BaseLoadCallback(SwipeToLoadLayout swipeLayout, ObservableInt emptyVisibility) {
        this.swipeLayout = swipeLayout;
        this.emptyVisibility = emptyVisibility;
    }

    public BaseLoadCallback(ObservableInt emptyVisibility) {
        this.emptyVisibility = emptyVisibility;
    }

    public abstract void handleSuccess(Call<T> call, Response<T> response);

    public void handleFailure(Call<T> call, Response<T> response) {
        // An error reply usually has no parsed body, so this toasts the HTTP code. An HttpResult
        // with another code goes to ResultCodeHandler instead.
        if (response.body() instanceof HttpResult) {
            ResultCodeHandler.handleResultCode((HttpResult) response.body());
        } else {
            ToastUtil.toast("网络异常(" + response.code() + ")，请稍后重试");
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Loading finishes before either handler runs, so a handler can set emptyVisibility again
        // afterwards.
        finishLoading();
        T body = response.body();
        // A successful HTTP reply still fails when its HttpResult code is not 200. A null body is
        // not an HttpResult, so it counts as success.
        if (!response.isSuccessful() || (body instanceof HttpResult && ((HttpResult) body).getCode() != CODE_OK)) {
            handleFailure(call, response);
        } else {
            handleSuccess(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        finishLoading();
        if (t instanceof ApiException) {
            ResultCodeHandler.handleResultCode(((ApiException) t).getResult());
        } else if (!call.isCanceled()) {
            ToastUtil.toast("网络异常，请稍后重试");
        }
    }

    private void finishLoading() {
        LoadingDialogHelper.dismiss();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoadingMore(false);
        }
        if (emptyVisibility != null) {
            // VISIBLE marks the load as finished. Handlers that run after this may set their own
            // value.
            emptyVisibility.set(View.VISIBLE);
        }
    }
}
