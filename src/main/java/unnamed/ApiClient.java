package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the retrofit services. The server is the preference input_url that the set-up-IP screen
 * writes (scheme://host:port); callbacks run on the main thread.
 */
public final class ApiClient {
    /**
     * The server the app talks to when no address was set (the base its pages name).
     */
    static final String DEFAULT_BASE_URL = "http://service.example/api/";

    private static Retrofit retrofit;
    private static String retrofitBase;

    private ApiClient() {
    }

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Same as create.
     */
    public static <T> T getService(Class<T> service) {
        return create(service);
    }

    public static <T> T createService(Class<T> service) {
        return create(service);
    }

    /**
     * The server's address as the set-up-IP screen stored it (input_url), ending with one '/'.
     */
    public static String baseUrl() {
        // Falls back to DEFAULT_BASE_URL when input_url was never written.
        String base = String.valueOf(PreferenceCache.getInstance().getValue("input_url", DEFAULT_BASE_URL));
        return base.replaceAll("/+$", "") + "/";
    }

    /**
     * Synchronized so concurrent calls build one client. The address is read again on every call.
     */
    private static synchronized Retrofit retrofit() {
        String base = baseUrl();
        // The set-up-IP screen restarts the app after a change; a new address still gets a new client.
        if (retrofit == null || !base.equals(retrofitBase)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CommonParamsInterceptorHolder().getInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.createDefault())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Every callback is posted to the main thread, so the handlers may
                            // touch views.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
            retrofitBase = base;
        }
        return retrofit;
    }
}
