// Stand-in for com.welvarex.ocr.idcard.IDCard of the vendor ID-card OCR SDK (not published).
package com.welvarex.ocr.idcard;

import com.welvarex.idcard.IDCardRecognizer;

/**
 * One scanned card: its side and the card image. Reading the text off the image is left to the
 * OCR service the app calls with it.
 */
public class IDCard {
    private final IDCardRecognizer.Mode mode;
    private final byte[] image;

    public IDCard(IDCardRecognizer.Mode mode, byte[] image) {
        this.mode = mode;
        this.image = image;
    }

    public IDCardRecognizer.Mode getMode() {
        return mode;
    }

    public byte[] getImage() {
        return image;
    }
}
