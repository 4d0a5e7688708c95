/*
 * Feeds the avatar upload page's file input. When the page opens its chooser, the callback is
 * stored and an image the fragment's bridge already holds is handed over at once; otherwise the
 * gallery opens. The picked image later comes back through onActivityResultAboveL, or through
 * onActivityPhoto after takeCamera.
 */
package app.auth.flow;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;

import common.ImagePicker;

/**
 * The upload page's file chooser: it gets the image picked before the page opened, or one from
 * the gallery (request 4001) or the camera (request 4002).
 */
public class AvatarChooser extends WebChromeClient {
    public final MemberHeadFragment fragment;
    public ValueCallback<Uri[]> filePathCallback;

    public AvatarChooser(MemberHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        filePathCallback = callback;
        // Only the first image in the bridge's list is used.
        if (!fragment.bridge.getImageList().isEmpty()) {
            deliver(new Uri[]{Uri.fromFile(new File(fragment.bridge.getImageList().get(0).path))});
        } else {
            ImagePicker.openPicker(fragment.getActivity(), 4001);
        }
        return true;
    }

    public void takeCamera() {
        ImagePicker.openCamera(fragment.getActivity(), 4002);
    }

    public void onActivityPhoto(Intent data) {
        deliver(new Uri[]{Uri.fromFile(new File(ImagePicker.cameraImagePath))});
    }

    public void onActivityResultAboveL(Intent data) {
        deliver(ImagePicker.parseResultUris(data));
    }

    private void deliver(Uri[] uris) {
        if (filePathCallback != null) {
            // Clearing the callback after one delivery means each chooser is answered once, and
            // any later result with no open chooser is dropped.
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }
}
