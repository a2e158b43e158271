/*
 * Runs one scripted session inside a single JUnit test. start() starts InstagramStandIn, then
 * replays the launcher: it builds EmptyActivity and hands the Intent that activity started to
 * MainActivity. Optional steps come from system properties. Each step ends in waitFor, which idles
 * the main looper so Retrofit callbacks posted there can run. Finally the laid-out decor view is
 * drawn to a PNG and walked by printTexts.
 */
package com.app.instechpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.instechpro.ui.activity.ActivityInstaAuth;
import com.app.instechpro.ui.activity.EmptyActivity;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.util.api.Constantss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import standin.instagram.InstagramStandIn;

/**
 * Starts the app under Robolectric against the Instagram stand-in (see README): the launcher
 * EmptyActivity opens MainActivity, whose screen is written to target/start-screen.png and whose
 * texts are printed. Optional: -Dstart.login=true logs in through ActivityInstaAuth,
 * -Dstart.link=URL types a post link and taps download, -Dstart.tab=stories opens the stories.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        InstagramStandIn server = InstagramStandIn.start(0);
        // Set before any activity exists, so every Retrofit built afterwards targets this server.
        Constantss.BASE_URL = server.baseUrl();
        System.out.println("Instagram stand-in at " + server.baseUrl());

        EmptyActivity launcher = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        // Robolectric records the started Intent instead of launching it; passing it on gives
        // MainActivity the launcher's extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // True only when the property is "true", ignoring case. logIn runs before MainActivity is
        // built, so the cookies are already set when it starts.
        if (Boolean.getBoolean("start.login")) {
            logIn(server);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        String link = System.getProperty("start.link");
        if (link != null) {
            ((EditText) main.findViewById(R.id.et_link)).setText(link);
            main.findViewById(R.id.btn_download).performClick();
            waitFor(() -> main.findViewById(R.id.progress_download).getVisibility() != View.VISIBLE);
        }
        if ("stories".equals(System.getProperty("start.tab"))) {
            main.findViewById(R.id.tab_stories).performClick();
            waitFor(() -> main.findViewById(R.id.progress_loading).getVisibility() != View.VISIBLE);
        }
        // A condition that never holds makes waitFor run all 100 rounds, about 3 seconds of
        // idling, so late callbacks and image loads land before the capture; this waitFor never
        // fails.
        waitFor(() -> false);

        View root = main.getWindow().getDecorView();
        // The decor view already has its size from the w400dp-h720dp qualifier; createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and its directory must exist or
        // FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + main.getClass().getSimpleName() + " written to " + png.getAbsolutePath());
        System.out.println("Texts shown:");
        printTexts(root);
        server.stop();
    }

    /** Drives the login screen's WebView client as the login page would, with the stand-in's session. */
    private static void logIn(InstagramStandIn server) {
        ActivityInstaAuth auth = Robolectric.buildActivity(ActivityInstaAuth.class).setup().get();
        // The session string holds several name=value pairs joined by "; ", and setCookie takes
        // one pair per call.
        for (String cookie : server.sessionCookie().split("; ")) {
            CookieManager.getInstance().setCookie("https://www.instagram.com", cookie);
        }
        WebView webView = auth.findViewById(R.id.wvAuth);
        // Robolectric's WebView loads no page, so the client that ActivityInstaAuth registered is
        // called as if instagram.com had finished loading. isFinishing shows whether the login
        // screen closed itself.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
        System.out.println("Logged in: " + auth.isFinishing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Each round idles, then sleeps 30 ms so network threads can post their results; the
            // last idle runs whatever arrived during the final sleep.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // Stops at any view that is not VISIBLE, so GONE and INVISIBLE subtrees print nothing.
        // Buttons and edit fields are TextViews, so their texts print too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
