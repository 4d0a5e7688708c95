/*
 * Hosts the web page that uploads a new avatar and reports the outcome to the member info screen.
 * On view creation it checks connectivity and configures a WebView with a JavaScript bridge. If a
 * local image path was passed, it records that image's hash, name, pixel size and byte length in
 * the bridge's image list. The WebViewClient then serves that local file for any request whose URL
 * contains the hash, and watches for a navigation to a hadModifiedAvatar URL. Both result paths,
 * showNetworkError and that callback URL, post one fragment result under MemberInfoFragment's key
 * and pop the back stack, guarded by the shared actionHandled flag.
 */
package app.auth.flow;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.web.jsbridge.WebViewJsBridge;
import com.talmeto.securityapp.teenager.model.H5ImageBean;
import util.FileHashUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import com.talmeto.securityapp.R;
import util.CommonUtils;

/**
 * 头像设置内嵌H5页面
 */
public class MemberHeadFragment extends Fragment {

    public View rootView;
    public WebView webView;
    public WebViewJsBridge bridge;
    /**
     * Installed as the WebView's chrome client in onViewCreated.
     */
    public AvatarChooser avatarHelper = new AvatarChooser(this);

    /**
     * Full token URL built by MemberInfoFragment.startAvatarUpload; while it is empty,
     * onReceivedHttpError ignores every error.
     */
    public String pageUrl;

    /**
     * Local path from the intent_image argument; when empty, no image is registered with the
     * bridge and no request is served locally.
     */
    public String imagePath;

    /**
     * 是否触发拦截操作,避免重复加载页面时重复回调
     */
    public boolean actionHandled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_info_head, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.rootView = view;

        // Arguments are required here; a null getArguments() would throw before anything else
        // runs.
        imagePath = getArguments().getString("intent_image");

        //先判断网络
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            // If offline, showNetworkError posts the result and pops at once.
            showNetworkError(getActivity().getString(R.string.upload_image_error));
            // Returning here leaves webView and bridge null and never loads a page.
            return;
        }

        webView = (WebView) view.findViewById(R.id.contentWebView);
        WebSettings webSettings = webView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //通过addJavascriptInterface()将Java对象映射到JS对象
        //需要打开对Javascript支持
        bridge = new WebViewJsBridge(getActivity(), webView, "");
        // Page script reaches the bridge through the global name QaxJs; the image list filled
        // below belongs to the same bridge object.
        webView.addJavascriptInterface(bridge, "QaxJs");

        if (!TextUtils.isEmpty(imagePath)) {
            H5ImageBean imageBean = new H5ImageBean();
            imageBean.path = imagePath;
            // The MD5 is also the marker shouldInterceptRequest looks for in request URLs when
            // deciding to serve this file locally.
            imageBean.md5 = FileHashUtil.getFileMd5(imagePath);
            File file = new File(imagePath);
            imageBean.name = file.getName();
            // 只解码边界，获取图片宽高
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth
            // and outHeight, so the pixels are never loaded into memory.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imagePath, options);
            options.inSampleSize = 1;
            // Traced through the next lines, width receives outWidth and height receives
            // outHeight: a 1080x1920 file gives width 1080 and height 1920, and both are -1 if the
            // file cannot be decoded.
            int imageHeight = options.outWidth;
            int imageWidth = options.outHeight;
            imageBean.width = imageHeight;
            imageBean.height = imageWidth;
            // Byte count, 0 if the file is missing; it later becomes the Content-Length header of
            // the intercepted response.
            imageBean.size = file.length();
            // Only the first entry of this list is consulted by shouldInterceptRequest.
            bridge.getImageList().add(imageBean);
        }

        // Both clients are set before loadUrl, so the very first request is already intercepted
        // and watched.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(avatarHelper);

        pageUrl = getArguments().getString("intent_url");
        //加载页面
        webView.loadUrl(pageUrl);

        //显示加载进度
        showLoading(true);
    }

    /**
     * 显示加载进度
     */
    public void showLoading(boolean show){
        // Needs rootView from onViewCreated; if the layout has no loading view, the call does
        // nothing.
        View loadingView = rootView.findViewById(R.id.loading);
        if(loadingView != null){
            if(show){
                loadingView.setVisibility(View.VISIBLE);
            }else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 继承WebViewClient并重写其部分方法
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loading view shown at the end of onViewCreated.
            showLoading(false);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Errors that arrive before pageUrl is known are ignored.
            if(TextUtils.isEmpty(pageUrl)){
                return;
            }
            String uri = request.getUrl().getPath();
            // A missing favicon must not end the upload, so those requests are skipped.
            if(uri.contains("favicon.ico")){
                return;
            }
            final int statusCode = errorResponse.getStatusCode();
            // Only 404 and 500 end the flow, and any sub-resource other than the favicon can
            // trigger it, not just the main page; other statuses such as 403 or 502 are ignored.
            if (404 == statusCode || 500 == statusCode) {
                Log.e(MemberHeadFragment.class.getSimpleName(), pageUrl + "------statusCode------>" + statusCode);
                showNetworkError(getActivity().getString(R.string.upload_image_error));
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Keeps WebViewClient's default handling, which cancels the load on a certificate
            // error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            // The WebView calls this on a background thread, not the UI thread.
            String url = request.getUrl().toString();
            //已有图片显示本地图片
            if (bridge.getImageList().size() != 0 && url.contains((bridge.getImageList().get(0)).md5)) {
                try {
                    // Any URL containing the first image's hash is answered from the local file
                    // instead of the network.
                    H5ImageBean imageBean = bridge.getImageList().get(0);
                    FileInputStream localCopy = new FileInputStream(new File(imageBean.path));
                    WebResourceResponse response = null;
                    Map<String, String> responseHeaders = new HashMap<>();
                    responseHeaders.put("Content-Length", Long.toString(imageBean.size));
                    responseHeaders.put("Content-Type", "image/jpeg");
                    // The wildcard lets page script read these response headers under CORS rules.
                    responseHeaders.put("Access-Control-Expose-Headers", "*");
                    // Status 200 with a fixed image/jpeg type makes the page treat the local copy
                    // as a normal successful image response.
                    response = new WebResourceResponse("image/jpeg", "utf-8", 200, "success", responseHeaders, localCopy);
                    return response;
                } catch (FileNotFoundException e) {
                    // If the file is gone by now, the request falls through to normal network
                    // loading below.
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the navigation. Action 1 maps to the success text, 2 to a
            // failure text, and 3 or 4 to a retry text; any other value posts a bundle with no
            // message.
            if(url.contains("hadModifiedAvatar")){
                //页面回调处理
                if(actionHandled){
                    Log.e(MemberHeadFragment.class.getSimpleName(), "重复回调");
                    return true;
                }
                actionHandled = true;

                Bundle bundle = new Bundle();
                if (url.contains("action=1")){
                    bundle.putString(MemberHeadFragment.class.getSimpleName(), "图片上传成功");
                } else if (url.contains("action=2")){
                    bundle.putString(MemberHeadFragment.class.getSimpleName(), "上传失败");
                } else if(url.contains("action=3") || url.contains("action=4")){
                    bundle.putString(MemberHeadFragment.class.getSimpleName(), "上传失败，请重试");
                }
                //停止加载
                view.stopLoading();

                // MemberInfoFragment adds this fragment through the activity's manager, so the
                // parent manager here is that same manager, where MemberInfoFragment's listener
                // for this key is registered.
                getParentFragmentManager().setFragmentResult(MemberInfoFragment.class.getSimpleName(), bundle);
                // Popping undoes the replace transaction and brings MemberInfoFragment back.
                getActivity().getSupportFragmentManager().popBackStack();

                return true;
            }
            // Any other URL loads normally in the WebView.
            return false;
        }
    };

    /**
     * 显示网络连接错误
     */
    public final void showNetworkError(String msg) {
        // Shares actionHandled with shouldOverrideUrlLoading, so whichever outcome arrives first
        // wins and later ones are dropped.
        if (actionHandled) {
            Log.e(MemberHeadFragment.class.getSimpleName(), "重复回调--setNetwordError");
            return;
        }

        actionHandled = true;

        Bundle bundle = new Bundle();
        bundle.putString(MemberHeadFragment.class.getSimpleName(), msg);

        // The message is posted as given; MemberInfoFragment reloads the avatar only for the exact
        // success text, so this error text is only shown as a toast.
        getParentFragmentManager().setFragmentResult(MemberInfoFragment.class.getSimpleName(), bundle);
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
