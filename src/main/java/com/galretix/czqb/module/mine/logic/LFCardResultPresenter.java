/*
 * Sends a scanned ID card image to the OCR service as a multipart POST and delivers the parsed
 * fields or an error message. The network call runs through OkHttp's enqueue off the caller's
 * thread. Every outcome, including a network failure, a non-200 code and a parse exception, goes
 * through post, so the callback always runs on the main thread exactly once per call that passes
 * the first check.
 */
package com.galretix.czqb.module.mine.logic;

import android.os.Handler;
import android.os.Looper;

import com.welvarex.idcard.IDCardRecognizer;
import com.welvarex.ocr.idcard.IDCard;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a scanned ID card to the OCR service (address and credentials from MineService.getOcrInfo)
 * and hands back what it read, on the main thread.
 */
public class LFCardResultPresenter {
    /**
     * One client shared by every instance, so connections and threads are pooled rather than built
     * per request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String apiId;
    private final String apiSecret;
    private final String url;
    /**
     * Bound to the main looper, so post can reach UI code from OkHttp's background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Exactly one of callback or fail is called for each getCardViewData request.
     */
    public interface ICardResultCallback {
        void callback(IDCardViewData data);

        void fail(String errorMsg);
    }

    public LFCardResultPresenter(String apiId, String apiSecret, String url) {
        this.apiId = apiId;
        this.apiSecret = apiSecret;
        this.url = url;
    }

    public void getCardViewData(final IDCard idCard, final ICardResultCallback callback) {
        // A missing scan, url or apiId fails at once, synchronously, without a request being sent;
        // a null apiSecret is allowed and is sent as an empty string.
        if (idCard == null || url == null || apiId == null) {
            // Example: with idCard present but url null, the caller gets "OCR not configured"
            // before this method returns.
            callback.fail(idCard == null ? "no scan result" : "OCR not configured");
            return;
        }
        // The side part is chosen from the scan's mode: FRONT sends "front" and any other mode
        // sends "back".
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("apiId", apiId)
                .addFormDataPart("apiSecret", apiSecret == null ? "" : apiSecret)
                .addFormDataPart("side", idCard.getMode() == IDCardRecognizer.Mode.FRONT ? "front" : "back")
                .addFormDataPart("image", "idcard.jpg", RequestBody.create(MediaType.parse("image/jpeg"), idCard.getImage()))
                .build();
        // enqueue returns at once; the reply arrives on an OkHttp worker thread.
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", so fail
                // never receives a null from here.
                post(callback, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any failure reading or parsing the body, such as a body that is not JSON,
                    // lands in the catch below.
                    JSONObject json = new JSONObject(response.body().string());
                    JSONObject data = json.optJSONObject("data");
                    // Success needs both a code of exactly 200 and a data object; optInt gives 0
                    // when code is absent, so a reply without a code fails with its msg, or with
                    // an empty string if msg is also absent.
                    if (json.optInt("code") != 200 || data == null) {
                        post(callback, null, json.optString("msg"));
                        return;
                    }
                    IDCardViewData viewData = new IDCardViewData();
                    // A front scan fills name, ID number, nation, sex and address and leaves
                    // authority null; a back scan fills only authority. optString gives "" for any
                    // missing key.
                    if (idCard.getMode() == IDCardRecognizer.Mode.FRONT) {
                        viewData.setFront(data.optString("name"), data.optString("idNo"), data.optString("nation"),
                                data.optString("sex"), data.optString("address"));
                    } else {
                        viewData.setAuthority(data.optString("authority"));
                    }
                    post(callback, viewData, null);
                } catch (Exception e) {
                    post(callback, null, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Hops to the main thread and calls callback when data is non-null, otherwise fail with error.
     */
    private void post(final ICardResultCallback callback, final IDCardViewData data, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    callback.callback(data);
                } else {
                    callback.fail(error);
                }
            }
        });
    }
}
