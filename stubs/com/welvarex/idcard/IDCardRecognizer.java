// Stand-in for com.welvarex.idcard.IDCardRecognizer of the vendor ID-card OCR SDK (not published).
package com.welvarex.idcard;

public class IDCardRecognizer {

    /** The side of the card to scan. */
    public enum Mode {
        FRONT, BACK
    }
}
