/*
 * Retrofit converter factory that picks a converter per declared type. Response bodies are parsed
 * by JsonBodyConverter through the Gson adapter for the method's return type. Request bodies of
 * every type go to FormBodyConverter, which takes no Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Parses JSON responses with Gson and encodes request bodies as forms.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public static GsonConverterFactory createDefault() {
        // Nulls are serialized and ResponseBody is bound to ResponseBodyAdapter, so a ResponseBody
        // return type is read through that adapter.
        return create(new GsonBuilder().serializeNulls().registerTypeAdapter(ResponseBody.class, new ResponseBodyAdapter()).create());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Rejected at build time, so converters can rely on a non-null Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        // The adapter is resolved once per declared type and reused for each response of that
        // method.
        return new JsonBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The parameter type and annotations are ignored, so every @Body parameter is form-encoded
        // and never sent as JSON.
        return new FormBodyConverter<Object>();
    }
}
