// Part of the stand-in for the vendor OCR/liveness SDK (not published): reads the image a caller
// hands to the SDK's activities in place of a camera frame.
package com.welvarex.utils;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LFImageReader {

    /** The bytes of the JPEG or PNG file at path, or null if it is missing or not such an image. */
    public static byte[] read(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            data = new byte[(int) in.length()];
            in.readFully(data);
        } catch (IOException e) {
            return null;
        }
        // Camera frames are JPEG (or PNG); the header check also keeps other files out where a
        // decoder is lenient about them.
        if (!startsWith(data, 0xFF, 0xD8, 0xFF) && !startsWith(data, 0x89, 'P', 'N', 'G')) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        return bounds.outWidth > 0 && bounds.outHeight > 0 ? data : null;
    }

    private static boolean startsWith(byte[] data, int... magic) {
        if (data.length < magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if ((data[i] & 0xFF) != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
