package com.jalvorix.wireless.tools;

import android.content.Context;
import android.os.Environment;

import com.jalvorix.wireless.tools.utils.ContextHolder;

import java.io.File;

/** The app's storage directories. */
public enum DirConfig {
    /** The app's own external files directory, else its internal files directory. */
    rootDir;

    /**
     * The directory path. It is read from static initialisers, so before the application context
     * is set it falls back to the shared external storage root.
     */
    public String get() {
        // Read on every call, so the result changes once the context has been set.
        Context context = ContextHolder.getContext();
        if (context == null) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        // Null when shared storage is not mounted; internal storage is used then.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
