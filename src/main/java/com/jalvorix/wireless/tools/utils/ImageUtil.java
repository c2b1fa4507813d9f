package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Writes the bitmap as a JPEG of at most maxSizeMb megabytes to dir/fileName and returns the
     * file, or null when it cannot be written. A bitmap too large at quality 90 is first scaled
     * down by sampleRatio; then the quality steps down by 10 (not below 10) until it fits.
     */
    public static File compressToFile(Context context, String dir, String fileName, Bitmap bitmap,
                                      int sampleRatio, double maxSizeMb) {
        // For example, 0.5 MB gives 524288 bytes.
        long maxBytes = (long) (maxSizeMb * 1024 * 1024);
        int quality = 90;
        byte[] data = toJpeg(bitmap, quality);
        // Scaling runs once, and only when quality 90 is too big. A sampleRatio of 1 or less skips
        // it, and each side stays at least 1 px.
        if (data.length > maxBytes && sampleRatio > 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / sampleRatio),
                    Math.max(1, bitmap.getHeight() / sampleRatio), true);
            data = toJpeg(bitmap, quality);
        }
        // Stops at quality 10 even if the data is still too large; the file is then written over
        // the limit.
        while (data.length > maxBytes && quality > 10) {
            quality -= 10;
            data = toJpeg(bitmap, quality);
        }
        FileUtils.createDirectory(dir);
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils.closeQuietly(out);
        }
    }

    /**
     * Encodes in memory so the size can be checked before anything is written to disk.
     */
    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }
}
