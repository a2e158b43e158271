/*
 * Signs the user in through the Instagram web login page inside a WebView and keeps the resulting
 * session cookies in PreferenceUtils. onCreate clears the stored and WebView cookies, configures
 * the WebView and loads the login page. The inner AppWebClient then checks each loaded resource
 * for the sessionid, csrftoken and ds_user_id cookies, using getCookie, and saves them. Once a
 * page outside the login path finishes with a session present, it stores the full cookie string,
 * sends a login broadcast and closes.
 */
package com.app.instechpro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.instechpro.R;
import com.app.instechpro.util.PreferenceUtils;

public class ActivityInstaAuth extends AppCompatActivity {

    WebView wvAuth;
    RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it. The night branch
        // clears only the light-status-bar flag, giving light icons on the dark bar. The light
        // branch replaces all UI flags with that single flag.
        if (PreferenceUtils.isNight_mode(this)) {
            setAppTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryNight));
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setAppTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        setContentView(R.layout.activity_insta_auth);
        wvAuth = findViewById(R.id.wvAuth);

        // Both the saved cookie string and the WebView cookie store are emptied before loading, so
        // any session cookies seen later can only come from this login.
        PreferenceUtils.setcookies(this, "");
        CookieManager.getInstance().removeAllCookie();
        wvAuth.setWebViewClient(new AppWebClient());
        WebSettings webSettings = wvAuth.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.60 Mobile Safari/537.36");
        wvAuth.loadUrl("https://www.instagram.com/accounts/login/");

    }

    /**
     * Plain launcher; the screen reads no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ActivityInstaAuth.class);
        context.startActivity(starter);
    }

    private void setAppTheme(int style) {
        setTheme(style);
    }

    /**
     * Splits the site's cookie header on ';' and returns the piece after '=' in the first segment
     * whose text contains CookieName. It returns null when the site has no cookies or no segment
     * matches. For example, "a=1; sessionid=xyz" with "sessionid" gives "xyz".
     */
    public String getCookie(String siteName, String CookieName) {
        String CookieValue = null;

        String cookie = CookieManager.getInstance().getCookie(siteName);
        if (cookie != null && !cookie.isEmpty()) {
            String[] segments = cookie.split(";");
            for (String segment : segments) {
                if (segment.contains(CookieName)) {
                    String[] keyValue = segment.split("=");
                    CookieValue = keyValue[1];
                    break;
                }
            }
        }

        return CookieValue;
    }
    private class AppWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView, so redirects during login stay
            // where this client can read their cookies.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Runs for each resource the page loads. All three values must be present before any
            // is saved, so a partial login stores nothing. An exception while parsing is only
            // printed.
            String cookie = CookieManager.getInstance().getCookie(url);

           try {
               String sessionId = getCookie(url, "sessionid");
               String csrftoken = getCookie(url, "csrftoken");
               String userId = getCookie(url, "ds_user_id");

               if (sessionId != null && csrftoken != null && userId != null) {
                   PreferenceUtils.setSession_id(ActivityInstaAuth.this, sessionId);
                   PreferenceUtils.setUSER_ID(ActivityInstaAuth.this, userId);
                   PreferenceUtils.setcookies(ActivityInstaAuth.this, cookie);
                   PreferenceUtils.setCsrftoken(ActivityInstaAuth.this, csrftoken);
               }
           }catch (Exception e){
               e.printStackTrace();
           }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view,url);

            Log.wtf("LOG_TAG", "URL = " + url);

            String cookie = CookieManager.getInstance().getCookie(url);
            Log.d("LOG_TAG", "SAVE COOKIE");

            // Closes only on an instagram.com page other than the login page whose cookies hold
            // both ds_user_id and sessionid. The redirect to the feed after signing in qualifies,
            // but the login page itself never closes the screen, even with those cookies set.
            if (url.startsWith("https://www.instagram.com") && !url.startsWith("https://www.instagram.com/accounts/login/")
                    && cookie != null && cookie.contains("ds_user_id") && cookie.contains("sessionid")) {
                PreferenceUtils.setcookies(ActivityInstaAuth.this, cookie);
                Toast.makeText(ActivityInstaAuth.this, getResources().getString(R.string.login), Toast.LENGTH_LONG).show();
                // Components registered for this action are told that login finished.
                Intent intent = new Intent("com.app.instechpro.BR_Login");
                sendBroadcast(intent);
                finish();
            }
        }
    }
}
