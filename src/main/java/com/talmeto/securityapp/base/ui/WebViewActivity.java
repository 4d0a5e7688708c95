/*
 * Shows one web page whose address arrives in the url intent extra. Two inner clients shape
 * loading: one copies each received page title into the toolbar, and the other refuses non-http
 * navigation, cancels on certificate errors, and closes this screen when a secure page reaches a
 * login path. Without a usable url, the screen shows only a toast and an unconfigured web view.
 */
package com.talmeto.securityapp.base.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.talmeto.securityapp.R;


public class WebViewActivity extends BasicActivity {
    public WebView webView;
    public String url = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("加载网页...");

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent; the isEmpty check below treats
            // null and empty alike.
            url = intent.getStringExtra("url");
        }

        webView = findViewById(R.id.contentWebView);
        LinearLayout errorLayout = findViewById(R.id.errorLinearLayout);

        // Returning here leaves the web view without clients or settings and keeps the placeholder
        // title.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "没有URL", Toast.LENGTH_LONG).show();
            return;
        }

        webView.setWebViewClient(new SslWebViewClient());
        webView.setWebChromeClient(new TitleWebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        // Pages are fetched from the network rather than the cache on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class TitleWebChromeClient extends WebChromeClient {
        public TitleWebChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null titles are skipped, so the previous title stays.
            if (title != null) {
                WebViewActivity.this.setTitle(title);

            }
        }
    }

    private class SslWebViewClient extends WebViewClient {
        public SslWebViewClient() {
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            // SSL证书校验失败时停止访问，不经未验证的连接加载页面
            final AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
            builder.setMessage("SSL认证失败，已停止访问");
            // Both buttons call cancel, so the choice only dismisses the dialog; neither path
            // calls proceed.
            DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            };
            builder.setPositiveButton("确定", yesListener);
            DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            };
            builder.setNegativeButton("停止", noListener);

            builder.create().show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the address itself, and returning true drops
            // it. Any address starting with http is loaded, while other schemes, such as a tel:
            // link, are dropped.
            if (url.startsWith("http") || url.startsWith("https")) {
                // For an https address the path can appear only after the scheme, so indexOf
                // greater than zero just means it is present. The activity then finishes while the
                // load is still allowed.
                if (url.startsWith("https://") && url.indexOf("/web/mobile/app/goToLogin") > 0) {
                    finish();
                }
                return false; // 允许
            }

            return true; // 不允许
        }
    }
}
