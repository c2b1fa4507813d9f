package com.galretix.czqb.utils.yintongUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON result string of the payment SDK.
 */
public class JsonHelper {

    /** The object, or an empty one when the text is not a JSON object. */
    public static JSONObject parse(String json) {
        // Null text throws NullPointerException and lands in the catch, so callers always get a
        // non-null object.
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
