package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Synchronous file helpers; failures are logged, callers read the file back themselves. */
public class FileUtils {

    public static void createDirectory(String path) {
        File dir = new File(path);
        // mkdirs also creates missing parents. If it fails, the IOException comes later, when the
        // file is opened.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /** Deletes the plain files directly in the directory; sub-directories are left alone. */
    public static void deleteFilesInDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** Writes the bitmap as a full-quality JPEG to dir/fileName. */
    public static void saveBitmap(Context context, String dir, String fileName, Bitmap bitmap) {
        createDirectory(dir);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // JPEG has no alpha channel, so transparent pixels lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the stream is closed even when compress or write throws.
            closeQuietly(out);
        }
    }

    /** Writes the bytes as they are to dir/fileName. */
    public static void saveImageData(Context context, String dir, String fileName, byte[] data) {
        createDirectory(dir);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Package-private so ImageUtil can share it. An error on close is swallowed and never reaches
     * the caller.
     */
    static void closeQuietly(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
