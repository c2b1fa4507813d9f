// Stand-in for the ID-card scanner activity of the vendor OCR SDK (not published). Instead of a
// camera frame it scans the image file the caller names in EXTRA_IMAGE_PATH, and it returns the
// scanner's result codes: 1 scanned (IDCard and card image put in LFIntentTransportData),
// 0 cancelled (no image given, or back pressed), 2 no camera permission, 3 no scan mode given,
// 4 the image could not be read.
package com.welvarex.idcard;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.welvarex.ocr.idcard.IDCard;
import com.welvarex.utils.LFImageReader;
import com.welvarex.utils.LFIntentTransportData;

public class IDCardActivity extends Activity {
    /** IDCardRecognizer.Mode: the side to scan. */
    public static final String EXTRA_MODE = "com.welvarex.idcard.mode";
    /** The text shown to guide the user. */
    public static final String EXTRA_HINT = "com.welvarex.idcard.hint";
    /** Path of the card image to scan. */
    public static final String EXTRA_IMAGE_PATH = "com.welvarex.idcard.imagePath";
    public static final String KEY_SCAN_RESULT = "com.welvarex.card.scanResult";
    public static final String KEY_CARD_IMAGE = "com.welvarex.card.image";

    public static final int RESULT_SCAN_OK = 1;
    public static final int RESULT_CAMERA_DENIED = 2;
    public static final int RESULT_INIT_FAILED = 3;
    public static final int RESULT_SCAN_FAILED = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String hint = getIntent().getStringExtra(EXTRA_HINT);
        if (hint != null) {
            setTitle(hint);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_CAMERA_DENIED);
        } else if (!(getIntent().getSerializableExtra(EXTRA_MODE) instanceof IDCardRecognizer.Mode)) {
            setResult(RESULT_INIT_FAILED);
        } else if (getIntent().getStringExtra(EXTRA_IMAGE_PATH) != null) {
            scan((IDCardRecognizer.Mode) getIntent().getSerializableExtra(EXTRA_MODE),
                    getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        }
        finish();
    }

    private void scan(IDCardRecognizer.Mode mode, String imagePath) {
        byte[] image = LFImageReader.read(imagePath);
        if (image == null) {
            setResult(RESULT_SCAN_FAILED);
            return;
        }
        LFIntentTransportData.getInstance().putData(KEY_SCAN_RESULT, new IDCard(mode, image));
        LFIntentTransportData.getInstance().putData(KEY_CARD_IMAGE, image);
        setResult(RESULT_SCAN_OK);
    }
}
