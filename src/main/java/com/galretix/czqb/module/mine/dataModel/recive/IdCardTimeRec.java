/*
 * Holds the remaining OCR and liveness attempt counts, read-only; both are strings and null when
 * absent.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Remaining OCR and liveness attempts.
 */
public class IdCardTimeRec {
    private String ocrTime;
    private String faceTime;

    public String getOcrTime() {
        return ocrTime;
    }

    public String getFaceTime() {
        return faceTime;
    }
}
