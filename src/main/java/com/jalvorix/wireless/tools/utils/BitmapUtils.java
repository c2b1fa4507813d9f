package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Decodes a drawable resource with two bytes a pixel, to keep large images light.
     */
    public static Bitmap readBitmap(Context context, @DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha, so transparent pixels are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * Re-encodes the bitmap as a JPEG of lower quality and decodes it again.
     */
    public static Bitmap compress(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 50 of 100. JPEG drops transparency. The input bitmap is left unchanged and a new
        // one is returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
