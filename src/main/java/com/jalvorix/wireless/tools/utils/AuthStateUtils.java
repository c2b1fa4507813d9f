package com.jalvorix.wireless.tools.utils;

/** Hook called when the operator-auth web page opens; nothing in the app reads the state yet. */
public class AuthStateUtils {

    /**
     * Has no body, so calls have no effect.
     */
    public static void onAuthLaunched() {
    }
}
