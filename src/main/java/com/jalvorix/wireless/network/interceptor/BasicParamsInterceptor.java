/*
 * OkHttp interceptor that merges a fixed set of parameters, built once through Builder, into each
 * outgoing request and passes them through an optional ParamsSignCallback. intercept takes one of
 * three paths depending on the body. With no body, the parameters go into the URL query. A form
 * body has its fields decoded, merged and re-encoded. Any other body is left unchanged, and the
 * parameters go into the query. Without a callback, the merged parameters are sent unsigned.
 */
package com.jalvorix.wireless.network.interceptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds fixed parameters to every request and has them signed: to the query of a request without
 * a body, to the fields of a form body (an empty body counts as a form), and to the query of a
 * request with any other body (multipart).
 */
public class BasicParamsInterceptor implements Interceptor {
    private final Map<String, String> params;
    private ParamsSignCallback signCallback;

    private BasicParamsInterceptor(Map<String, String> params) {
        this.params = params;
    }

    public void setSignCallback(ParamsSignCallback signCallback) {
        this.signCallback = signCallback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null) {
            request = request.newBuilder().url(withQuery(request.url())).build();
        } else if (isForm(body)) {
            // The form is read back out of the body and decoded, so that the new body can carry
            // the merged fields.
            Map<String, String> fields = parse(bodyText(body));
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Fields already in the form win over fixed parameters of the same name: a form
                // with v=a keeps a even when the builder set v=b.
                if (!fields.containsKey(e.getKey())) {
                    fields.put(e.getKey(), e.getValue());
                }
            }
            // Signing comes after merging, so the signature covers the fixed parameters too.
            Map signed = signCallback == null ? fields : signCallback.signParams(fields);
            FormBody.Builder form = new FormBody.Builder();
            for (Object o : signed.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                form.add(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
            request = request.newBuilder().method(request.method(), form.build()).build();
        } else {
            // Only the fixed parameters are signed here; the body and any query already on the URL
            // are not passed to the callback. Each parameter is appended even if the URL already
            // has one with that name.
            Map signed = signCallback == null ? new LinkedHashMap<>(params)
                    : signCallback.signRawParams(new LinkedHashMap<>(params));
            HttpUrl.Builder url = request.url().newBuilder();
            for (Object o : signed.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                url.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            request = request.newBuilder().url(url.build()).build();
        }
        return chain.proceed(request);
    }

    private HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Only names not already in the URL are added, so values set by the caller are kept.
            if (url.queryParameter(e.getKey()) == null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        HttpUrl added = builder.build();
        if (signCallback == null) {
            return added;
        }
        // The callback receives the whole encoded query, with the caller's and the fixed
        // parameters together, and its result replaces it.
        return added.newBuilder().encodedQuery(signCallback.signQuery(added.encodedQuery())).build();
    }

    private static boolean isForm(RequestBody body) throws IOException {
        MediaType type = body.contentType();
        if (type == null) {
            // A body without a content type counts as a form only when it is empty, so an empty
            // body gets the parameters as form fields.
            return body.contentLength() == 0;
        }
        return "x-www-form-urlencoded".equals(type.subtype());
    }

    private static String bodyText(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    private static Map<String, String> parse(String form) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        // A piece without '=' becomes a field with an empty value. A repeated name keeps its first
        // position but takes the last value: "a=1&b&a=3" gives a=3 and b="".
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    public static class Builder {
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return new BasicParamsInterceptor(params);
        }
    }
}
