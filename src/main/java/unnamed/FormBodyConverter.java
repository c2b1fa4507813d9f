/*
 * Encodes any object as an application/x-www-form-urlencoded body by walking the fields its own
 * class declares. Each field goes through FieldValueReader, so ignore, rename, trim and encrypt
 * annotations apply before the value is URL-encoded. Pairs are joined with '&' and sent as UTF-8
 * bytes.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FormBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toFormBody(value);
    }

    public RequestBody toFormBody(T value) throws IOException {
        StringBuilder sb = new StringBuilder();

        // getDeclaredFields returns only this class's own fields, so fields inherited from a
        // superclass are never sent.
        Field[] fields = value.getClass().getDeclaredFields();
        Field.setAccessible(fields, true);
        for (Field f : fields) {
            try {
                Object[] statement = FieldValueReader.readFieldValue(value, f);
                if (statement != null) {
                    String key = statement[0].toString();
                    String obj = statement[1].toString();
                    // Empty strings are dropped here, unlike in MultipartBuilder, which still
                    // sends them.
                    if (TextUtils.isEmpty(obj)) {
                        continue;
                    }
                    // Only the value is URL-encoded; the key is written exactly as read.
                    sb.append(key).append("=").append(URLEncoder.encode(obj, "UTF-8")).append("&");
                }
            } catch (Exception e) {
                // A failing field is logged and skipped, so the body still holds every other
                // field.
                e.printStackTrace();
            }
        }
        // 去掉末尾的 "&"
        int len = sb.length() - 1;

        byte[] content;
        // len is -1 only when nothing was appended; otherwise the trailing '&' is removed, turning
        // "a=1&b=2&" into "a=1&b=2". With no fields the body is empty.
        if (len >= 0) {
            content = sb.deleteCharAt(len).toString().getBytes(UTF8_CHARSET);
        } else {
            content = sb.toString().getBytes(UTF8_CHARSET);
        }
        return RequestBody.create(FORM_MEDIA_TYPE, content);
    }

}
