package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /** Longest side a picked or captured photo is decoded at. */
    private static final int MAX_SIDE = 1920;

    /**
     * Decodes the image behind a content or file uri, subsampled by a power of two so that its
     * longest side is at most {@link #MAX_SIDE}. Returns null when the data is not an image.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws FileNotFoundException, IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            close(in);
        }
        int sample = 1;
        // Example: 4000x3000 needs 4000/2 = 2000 > 1920, then /4 = 1000, so sample 4 gives about
        // 1000x750. Data that is not an image leaves the size at -1, and sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            close(in);
        }
    }

    private static void close(InputStream in) throws IOException {
        if (in != null) {
            in.close();
        }
    }
}
