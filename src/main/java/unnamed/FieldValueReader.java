/*
 * Turns one reflected field of a model object into a key and value for a request body, driven by
 * the field's annotations. The key is the FieldKey value or, failing that, the field name; the
 * value is the field's current content. A File value is passed on as it is, so multipart code can
 * attach it. Any other value becomes a string, may have all whitespace removed, and is then
 * transformed as its Encrypt annotation asks, using the key shared by every caller through
 * setEncryptionKey.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvorix.wireless.tools.encryption.Base64Util;
import com.jalvorix.wireless.tools.encryption.MDUtil;
import com.jalvorix.wireless.tools.encryption.RSAUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Key;

public class FieldValueReader {
    /**
     * Static and shared by all callers; it stays null until setEncryptionKey is called, and while
     * null neither RSA mode can run.
     */
    private static Key encryptionKey = null;

    public static void setEncryptionKey(Key key) {
        FieldValueReader.encryptionKey = key;
    }

    /**
     * read the value from Field value
     *
     * @param value
     * @param f
     * @return {key, value}, or null if the field is ignored, has no key or no value
     * @throws Exception
     */
    public static Object[] readFieldValue(Object value, Field f) throws Exception {
        IgnoreField ignoreAnnotation = f.getAnnotation(IgnoreField.class);
        if (ignoreAnnotation != null) {
            return null;
        }
        String key = "";
        FieldKey keyAnnotation = f.getAnnotation(FieldKey.class);
        if (keyAnnotation != null) {
            key = keyAnnotation.value();
        } else {
            key = f.getName();
        }
        // Needs the field to be accessible; both callers call Field.setAccessible on all declared
        // fields before reading.
        Object obj = f.get(value);
        // A FieldKey with an empty value also drops the field, as does a null field value.
        if (TextUtils.isEmpty(key) || obj == null) {
            return null;
        }
        if (obj instanceof File) {
            return new Object[]{key, obj};
        }
        String strObj = obj.toString();
        TrimSpace trimAnnotation = f.getAnnotation(TrimSpace.class);
        if (trimAnnotation != null) {
            // The pattern removes every run of whitespace, so "13 800\t12" becomes "1380012".
            strObj = strObj.replaceAll("\\s*", "");
        }
        Encrypt encAnnotation = f.getAnnotation(Encrypt.class);
        if (encAnnotation != null) {
            // With no key set, "RSA-Base64" and "RSA-BCD" skip both RSA branches, fail the MD5
            // test and end in plain Base64, as does any other annotation value.
            if (encryptionKey != null && encAnnotation.value().equals("RSA-Base64")) {
                strObj = RSAUtil.encryptToBase64(encryptionKey, strObj);
            } else   if (encryptionKey != null && encAnnotation.value().equals("RSA-BCD")) {
                strObj = RSAUtil.encryptToBcd(encryptionKey, strObj);
            } else 	if (encAnnotation.value().equals("MD5")) {
                strObj = MDUtil.encode(MDUtil.TYPE.MD5,strObj).toUpperCase();
            } else {
                // getBytes() uses the platform default charset.
                strObj = Base64Util.encode(strObj.getBytes());
            }
        }
        return new Object[]{key, strObj};
    }
}
