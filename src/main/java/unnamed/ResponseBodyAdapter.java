package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Lets Gson read a reply field typed ResponseBody (MineService.submitBakInfo): the field's JSON,
 * kept as a body. Gson cannot build ResponseBody itself.
 */
class ResponseBodyAdapter extends TypeAdapter<ResponseBody> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    @Override
    public ResponseBody read(JsonReader in) throws IOException {
        // Any JSON value is accepted: an object, array or primitive becomes its JSON text as the
        // body, and JSON null gives a null field.
        JsonElement element = JsonParser.parseReader(in);
        return element.isJsonNull() ? null : ResponseBody.create(JSON, element.toString());
    }

    @Override
    public void write(JsonWriter out, ResponseBody value) throws IOException {
        // string() consumes the body, so a given value can be written only once.
        out.jsonValue(value == null ? null : value.string());
    }
}
