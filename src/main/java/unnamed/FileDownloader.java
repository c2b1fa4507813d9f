/*
 * Downloads a URL with one shared OkHttp client and writes the body under a folder of external
 * storage. The download method checks the URL, works out the target file, and queues the request.
 * The save method then streams the body to disk and reports progress after each chunk. Success is
 * posted to the main thread, while an I/O failure deletes the partial file and reports failure.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into external storage <dirName>/, named as the URL's last path segment.
 * Progress and failure are told on the download thread, success on the main thread.
 */
public class FileDownloader {
    /**
     * One instance holds the client and the main-thread handler for all downloads.
     */
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface DownloadListener2 {
        void onSuccess(File file);

        void onProgress(int progress, long currentSize);

        void onFailure();
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dirName, final DownloadListener2 listener) {
        // A null or unparsable URL fails at once, on the caller's thread, before any request is
        // made.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onFailure();
            return;
        }
        List<String> segments = httpUrl.pathSegments();
        // A URL ending in a slash has an empty last segment, so the file is named "download".
        String name = segments.get(segments.size() - 1).isEmpty() ? "download" : segments.get(segments.size() - 1);
        final File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        final File file = new File(dir, name);
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The save method runs on OkHttp's callback thread, so progress is reported there.
                try {
                    save(response, dir, file, listener);
                } catch (IOException e) {
                    // The partial file is removed so a failed download leaves nothing behind.
                    file.delete();
                    listener.onFailure();
                    return;
                } finally {
                    // The response is closed before the success post, and also when the catch
                    // returns.
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(file);
                    }
                });
            }
        });
    }

    private static void save(Response response, File dir, File file, DownloadListener2 listener) throws IOException {
        ResponseBody body = response.body();
        // A non-2xx status, a missing body, or a folder that can't be created all count as I/O
        // failures.
        if (!response.isSuccessful() || body == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("download failed: " + response.code());
        }
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // The percentage is done*100/total, so 250 of 1000 bytes gives 25. An unknown
                // length (total of -1 or 0) always reports 0.
                listener.onProgress(total > 0 ? (int) (done * 100 / total) : 0, done);
            }
        }
    }
}
