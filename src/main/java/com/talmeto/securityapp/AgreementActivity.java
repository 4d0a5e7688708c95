package com.talmeto.securityapp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import util.CommonUtils;

import util.Prefs;

import com.baidu.mobstat.StatService;
import com.talmeto.securityapp.base.ui.BasicActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AgreementActivity extends BasicActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Asset paths are taken from the text after the first 18 characters of the URL, which is this
     * prefix without its trailing slash, so changing the host also changes the substring offset
     * below.
     */
    public String baseUrl = "file://agreement.a/";
    public WebView webView;
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Stays null if the asset cannot be opened; the response is still built from it.
            InputStream fileInputStream = null;

            String url = request.getUrl().toString();
            // The path is matched anywhere in the URL text, so any request containing it counts as
            // consent.
            if (url.contains("UserAgreement/agree")) {
                // Rewritten to baseUrl so the request is answered with index.html after the choice
                // is handled.
                url = baseUrl;
                String agreement_version = Prefs.getString("init_new_agreement", "");
                // A stored matching version means consent was already given, so the screen just
                // closes without starting the splash screen again.
                if (agreement_version.equals("2022.01.23.01")) {
                    finish();
                } else {
                    Prefs.putString("init_new_agreement", "2022.01.23.01");
                    // Statistics authorisation is granted only on the first acceptance of this
                    // version.
                    StatService.setAuthorizedState(QaxSecurityApp.instance, true);
                    finish();
                    startActivity(new Intent(AgreementActivity.this, SplashScreenActivity.class));
                }
            } else if (url.contains("UserAgreement/disagree")) {
                url = baseUrl;
                String agreement_version = Prefs.getString("init_new_agreement", "");
                // Withdrawing an earlier consent clears the stored version and ends the whole app,
                // not just this screen.
                if (agreement_version.equals("2022.01.23.01")) {
                    // 不同意审查， 不启动app
                    Prefs.putString("init_new_agreement", "");
                    // 退出app
                    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.AppTask> tasks = manager.getAppTasks();
                    // Each app task is finished and removed before the process itself is killed
                    // and the VM exits.
                    for (ActivityManager.AppTask appTask : tasks) {
                        appTask.finishAndRemoveTask();
                    }
                    int pid = android.os.Process.myPid();
                    android.os.Process.killProcess(pid);
                    System.exit(0);

                } else {
                    // Declining without having accepted before only clears the value and closes
                    // this screen.
                    Prefs.putString("init_new_agreement", "");
                    finish();
                }

            }

            try {
                String fileStr;
                if (url.endsWith(".html") || url.endsWith(".htm") || url.endsWith(".css") || url.endsWith(".js") ||
                        url.endsWith(".ico") || url.endsWith(".png") || url.endsWith(".gif")
                        || url.endsWith(".jpg") || url.endsWith(".webp") || url.endsWith(".jpeg")) {
                    // the path keeps the '/' that follows the base host
                    fileStr = "agreement" + url.substring(18);
                } else {
                    // Every URL without a listed extension opens the bundled index.html, which is
                    // served for baseUrl only.
                    fileStr = "agreement/index.html";
                }
                // If the asset is missing, the IOException is only printed and the stream stays
                // null.
                fileInputStream = getResources().getAssets().open(fileStr);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The MIME type follows the same extension list; baseUrl itself has no extension and
            // is served as HTML.
            if (url.endsWith(".css")) {
                return new WebResourceResponse("text/css", "utf-8", fileInputStream);
            } else if (url.endsWith(".js")) {
                return new WebResourceResponse("text/javascript", "utf-8", fileInputStream);
            } else if (url.endsWith(".png")) {
                return new WebResourceResponse("image/png", "utf-8", fileInputStream);
            } else if (url.endsWith(".gif")) {
                return new WebResourceResponse("image/gif", "utf-8", fileInputStream);
            } else if (url.endsWith(".jpg")) {
                return new WebResourceResponse("image/jpeg", "utf-8", fileInputStream);
            } else if (url.endsWith(".jpeg")) {
                return new WebResourceResponse("image/jpeg", "utf-8", fileInputStream);
            } else if (url.endsWith(".webp")) {
                return new WebResourceResponse("image/webp", "utf-8", fileInputStream);
            } else if (url.equals(baseUrl) || url.endsWith(".html") || url.endsWith(".htm")) {
                return new WebResourceResponse("text/html", "utf-8", fileInputStream);
            } else if (url.endsWith(".ico")) {
                return new WebResourceResponse("image/x-icon", "utf-8", fileInputStream);
            }
            // Other hosts load normally; the bundled page opened above is not needed.
            CommonUtils.closeQuietly(fileInputStream);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("", url);
            // Returning true keeps the WebView from loading any URL containing hadModifiedAvatar;
            // every other URL loads in place.
            if (url.contains("hadModifiedAvatar")) {
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setToolbarTitle("请您确认用户协议以及隐私协议");

        this.webView = (WebView) findViewById(R.id.contentWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Loading baseUrl passes through shouldInterceptRequest, which answers it with
        // agreement/index.html.
        webView.loadUrl(baseUrl);
    }
}
