// Stand-in for com.welvarex.liveness.util.LivenessUtils of the vendor liveness SDK (not published).
package com.welvarex.liveness.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LivenessUtils {

    /** Writes data to dir/name, creating dir; null data writes nothing. */
    public static void saveFile(byte[] data, String dir, String name) {
        if (data == null) {
            return;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.w("LivenessUtils", "cannot create " + dir);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(data);
        } catch (IOException e) {
            Log.w("LivenessUtils", "cannot write " + name, e);
        }
    }
}
