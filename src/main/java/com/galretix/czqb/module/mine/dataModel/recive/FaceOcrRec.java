/*
 * Holds the OCR service address and credentials, read-only; they are the same three values, apiId,
 * apiSecret and url, that LFCardResultPresenter's constructor takes.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Credentials of the OCR and liveness service.
 */
public class FaceOcrRec {
    private String apiId;
    private String apiSecret;
    private String url;

    public String getApiId() {
        return apiId;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public String getUrl() {
        return url;
    }
}
