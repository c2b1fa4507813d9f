/*
 * Runs FileDownloader against a StandInLoanServer that is started for each test and stopped after
 * it. A listener stores each outcome in atomic fields, and waitForAnswer polls them while running
 * main-looper tasks, so callbacks posted to the main thread get delivered. One test publishes a
 * 50,000-byte release and checks the saved file's folder, its bytes, the last progress value and
 * which thread onSuccess ran on; the other publishes nothing and expects a failure.
 */
package unnamed;

import android.os.Looper;

import com.galretix.czqb.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import loanserver.StandInLoanServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update's download of a new release (FileDownloader) from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderJobTest {
    private StandInLoanServer server;
    private final AtomicReference<File> downloaded = new AtomicReference<>();
    private final AtomicBoolean successOnMain = new AtomicBoolean();
    private final AtomicBoolean failed = new AtomicBoolean();
    /**
     * Starts at -1, so a download that never reports progress cannot pass as 0 or 100.
     */
    private final AtomicInteger progress = new AtomicInteger(-1);
    private final FileDownloader.DownloadListener2 listener = new FileDownloader.DownloadListener2() {
        @Override
        public void onSuccess(File file) {
            // Records whether onSuccess ran on the main thread rather than on another thread.
            successOnMain.set(Looper.myLooper() == Looper.getMainLooper());
            downloaded.set(file);
        }

        @Override
        public void onProgress(int percent, long currentSize) {
            progress.set(percent);
        }

        @Override
        public void onFailure() {
            failed.set(true);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitForAnswer() throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 seconds, and stops early once either a file
        // or a failure arrives.
        for (int i = 0; i < 200 && downloaded.get() == null && !failed.get(); i++) {
            Thread.sleep(25);
            // Idling runs callbacks posted to the main looper, which would otherwise never run in
            // the paused looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsThePublishedReleaseIntoTheDirectoryAndReportsOnTheMainThread() throws Exception {
        byte[] apk = new byte[50000];
        for (int i = 0; i < apk.length; i++) {
            // The cast makes the values repeat every 256 bytes, so a dropped, repeated or
            // reordered stretch changes the content.
            apk[i] = (byte) i;
        }
        server.publishRelease(2, "2.0", false, "new", apk);

        FileDownloader.getInstance().download(server.baseUrl() + "app/download.htm", "hbd", listener);
        waitForAnswer();

        File file = downloaded.get();
        assertTrue(successOnMain.get());
        // The second download argument names the folder the file is saved in.
        assertEquals("hbd", file.getParentFile().getName());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(100, progress.get());
    }

    @Test
    public void aMissingFileIsAFailure() throws Exception {
        FileDownloader.getInstance().download(server.baseUrl() + "app/download.htm", "hbd", listener);
        waitForAnswer();
        // waitForAnswer returns quietly on timeout, so the failure flag has to be checked
        // explicitly.
        if (!failed.get()) {
            fail("no failure reported");
        }
        assertNull(downloaded.get());
    }
}
