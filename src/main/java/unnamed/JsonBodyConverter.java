/*
 * Reads a response as JSON and checks its "code" field before mapping it to the target type. A
 * code other than 200 or 401 raises ApiException built from an HttpResult parsed out of the same
 * text. Otherwise the same text is read again through the Gson adapter. A body that is not a JSON
 * object, or has no integer "code", is logged and yields null.
 */
package unnamed;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T parseBody(ResponseBody body) throws IOException {
        // string() consumes the body, so the text is kept and parsed twice below; the body is
        // closed at once because it can't be read again.
        String bodyData = body.string().trim();
        body.close();
        T result = null;
        try {
            JSONObject jsonObject = new JSONObject(bodyData);
            System.out.println(jsonObject.toString());
            // Both 200 and 401 reach the adapter; 500 or 404 throws before any mapping.
            if(jsonObject.getInt("code") != 200 && jsonObject.getInt("code") != 401){
                throw new ApiException(new Gson().fromJson(bodyData,HttpResult.class));
            }
            StringReader sr = new StringReader(bodyData);
            JsonReader jr = gson.newJsonReader(sr);
            result = adapter.read(jr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseBody(value);
    }
}
