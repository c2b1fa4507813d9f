package com.galretix.czqb.common;

import android.os.Environment;

import java.io.File;

/**
 * Where the identity screens keep their pictures, and which credit items the credit center shows
 * and requires. The flags follow R.array.credit_type: personal info, work, contacts, bank card,
 * carrier, Zhima, email, accumulation fund, more info.
 */
public class AppPaths {
    /** External storage hbd/idcard (no trailing separator). */
    public static String imageDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "hbd"
            + File.separator + "idcard";
    /**
     * File names of the two card pictures inside imageDir. They stay null until a screen sets
     * them.
     */
    public static String frontImageName;
    public static String backImageName;
    /** The liveness picture. */
    public static String aliveImageName;

    /** Credit items the credit center lists. */
    public static boolean[] enabledFlags = {true, true, true, true, true, true, true, true, true};
    /** Credit items needed before a loan; the others are optional. */
    public static boolean[] mustFlags = {true, false, false, true, false, false, false, false, false};
    /**
     * These are the same arrays as enabledFlags and mustFlags, not copies. A write through either
     * name changes both.
     */
    public static boolean[] visibleItems = enabledFlags;
    public static boolean[] mustItems = mustFlags;
}
