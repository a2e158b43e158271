/*
 * Shared base for the Robolectric tests. The @Before and @After pair gives each test its own
 * InstagramStandIn server and resets Glide afterwards. The static helpers launch the app as the
 * launcher would, drive a download, lay out the history list, and read the bytes of served and
 * saved media for comparison.
 */
package com.app.instechpro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.instechpro.ui.activity.EmptyActivity;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.api.Constantss;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.instagram.InstagramStandIn;

/** Starts the Instagram stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected InstagramStandIn server;

    @Before
    public void startServer() throws Exception {
        server = InstagramStandIn.start(0);
        Constantss.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        // Robolectric builds a new application for every test, so Glide's singleton is dropped
        // rather than carried over into the next test.
        Glide.tearDown();
    }

    /** Launches the app as the launcher does and returns the MainActivity it opens. */
    protected static MainActivity startApp() {
        EmptyActivity launcher = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    protected void logIn() {
        // Logs in by storing the server's session cookie through PreferenceUtils, without going
        // through the login screen.
        PreferenceUtils.setcookies(RuntimeEnvironment.getApplication(), server.sessionCookie());
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idle plus 25 ms, about 5 seconds; unlike StartApp's loop, this one
        // fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Types the link, taps download and waits until the download has ended. */
    protected static void download(MainActivity main, String link) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_link)).setText(link);
        main.findViewById(R.id.btn_download).performClick();
        // waitFor tests its condition before it idles. This idle lets the click's posted work show
        // the progress view first; without it, the download could look finished at once.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> main.findViewById(R.id.progress_download).getVisibility() != View.VISIBLE);
    }

    protected static RecyclerView history(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_history);
        // RecyclerView binds rows only during layout; without this pass,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    protected static byte[] served(String media) throws Exception {
        // Reads the file the server sends from the test classpath; a wrong name gives a null
        // stream and then a NullPointerException.
        try (InputStream in = AppTestBase.class.getResourceAsStream("/standin/instagram/media/" + media)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    protected static byte[] read(String path) throws Exception {
        return Files.readAllBytes(new File(path).toPath());
    }
}
