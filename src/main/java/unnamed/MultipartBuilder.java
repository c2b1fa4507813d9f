/*
 * Builds maps of multipart parts, one from a map of parameters and one from a model object's
 * fields. File values become file parts; anything else becomes a text part from toString(). The
 * file name is added by extending the key with "\"; filename=\"<name>", which only works when the
 * key is placed inside a header such as name="<key>". HashMap is used, so part order is not kept.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {

    /**
     * 发送文件
     *
     * @param fileParams
     *            文件
     * @return
     */
    public static Map<String, RequestBody> buildMultipartFromFiles(Map<String, ?> fileParams)  {

        // Key mangling for a file: key "avatar" with file "a.jpg" becomes avatar";
        // filename="a.jpg, so a header name="..." ends up as name="avatar"; filename="a.jpg".
        Map<String, RequestBody> body = new HashMap<>();
        for (Iterator<? extends Map.Entry<String, ?>> it = fileParams.entrySet()
                .iterator(); it.hasNext();) {
            Map.Entry<String, ?> entry = it.next();
            // Entries with an empty key or null value are skipped instead of sending an empty
            // part.
            if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (entry.getValue() instanceof File) {
                File file = ((File) entry.getValue());
                body.put(entry.getKey() + "\"; filename=\""
                                + file.getName(),
                        RequestBody.create(MultipartBody.FORM, file));
            } else {
                body.put(entry.getKey(), RequestBody.create(MultipartBody.FORM, entry.getValue().toString()));
            }


        }

        return body;
    }

    /**
     *
     * @param value model
     */
    public static Map<String,RequestBody> buildMultipartFromObject(Object value){
        Map<String, RequestBody> body = new HashMap<>();
        // Only fields this class declares are read; inherited fields are left out.
        Field[] fields = value.getClass().getDeclaredFields();
        Field.setAccessible(fields, true);
        for (Field f : fields) {
            try {
                // The same annotation rules as FormBodyConverter apply, but empty strings are
                // still sent as parts here.
                Object[] statement = FieldValueReader.readFieldValue(value, f);
                if (statement != null) {
                    String key = statement[0].toString();
                    Object obj = statement[1];
                    if (obj instanceof File) {
                        File file = ((File) obj);
                        body.put(key + "\"; filename=\""
                                        + file.getName(),
                                RequestBody.create(MultipartBody.FORM, file));
                    } else {
                        body.put(key, RequestBody.create(MultipartBody.FORM,obj.toString()));
                    }
                }
            } catch (Exception e) {
                // One failing field is logged and skipped; the remaining parts are still built.
                e.printStackTrace();
            }
        }


        return body;
    }
}
