/*
 * Shows a modal captcha dialog: it fetches a captcha image from the auth API, turns the returned
 * base64 text into a bitmap, and passes the user's typed code to CaptchaDialogListener along with
 * the image's idKey. onCreate binds the views and must run before loadCaptcha, since loadCaptcha
 * uses loadingBar and captchaInput. Each view change made from the network callback is posted
 * through ownerActivity.runOnUiThread. Tapping the image loads a new captcha. A valid commit
 * dismisses the dialog before calling onConfirm, and close dismisses it before calling onCancel.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;


import app.util.AppUtils;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

import captcha.CaptchaFailureRunnable;
import com.talmeto.securityapp.R;

//图形验证码
public class CaptchaDialog extends Dialog implements View.OnClickListener {

    /**
     * idKey of the captcha now shown. It is replaced on each successful load and handed to
     * onConfirm together with the typed code.
     */
    public String captchaIdKey;

    public ImageView captchaImage;
    public EditText captchaInput;
    public ProgressBar loadingBar;
    /**
     * Used as the dialog context, for toasts and error tips, and to post UI work from the network
     * callback.
     */
    public Activity ownerActivity;

    /**
     * May be null; then commit does nothing and close only dismisses the dialog.
     */
    public CaptchaDialogListener listener;

    public interface CaptchaDialogListener{
        /**
         * Called after the dialog has already been dismissed.
         */
        void onConfirm(String captchaIdKey, String captchaCode);

        void onCancel();
    }

    public CaptchaDialog(Activity ownerActivity, CaptchaDialogListener listener) { //传入上下文Context
        super(ownerActivity, R.style.common_dialog);
        this.ownerActivity = ownerActivity;
        this.listener = listener;
    }

    /**
     * Shows the spinner and clears the old input before the request, so a reload never pairs a new
     * image with stale text. The request passes the fixed arguments 200, 80 and "FFFFFF".
     */
    public final void loadCaptcha(){
        loadingBar.setVisibility(View.VISIBLE);
        captchaInput.setText("");
        App.Inst().getAuth().getCaptchaImage(200, 80, "FFFFFF", new ResponseCallback() {
            @Override
            public void onResponse(Response r) {
                // The tip text is read on the callback's thread, then the toast and
                // CaptchaFailureRunnable are posted to the UI thread in that order. captchaIdKey
                // keeps its previous value.
                if (! r.isOk()) {
                    String errTips = r.getErrorTips(ownerActivity);
                    ownerActivity.runOnUiThread(() -> Toast.makeText(ownerActivity, errTips, Toast.LENGTH_LONG).show());
                    ownerActivity.runOnUiThread(new CaptchaFailureRunnable(CaptchaDialog.this));
                    return;
                }

                String base64Code = (String) r.contentMap.get("base64Code");
                // The idKey is stored on the callback's thread before the image is shown, so a
                // commit after the new image appears sends the matching key.
                captchaIdKey = (String) r.contentMap.get("idKey");

                ownerActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingBar.setVisibility(View.INVISIBLE);
                        // The first 22 characters of base64Code are dropped before decoding with
                        // Base64.DEFAULT, so the string must be at least 22 long. If the bitmap
                        // cannot be decoded, the previous image stays.
                        byte[] imageDecace = Base64.decode(base64Code.substring(22), Base64.DEFAULT);
                        if (imageDecace != null) {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(imageDecace, 0, imageDecace.length);
                            if (bitmap != null) {
                                captchaImage.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        });

    }
    @Override
    public void onClick(View view) {
        // The three views given this listener in onCreate are told apart by id.
        int vId = view.getId();
        if (vId == R.id.tv_captcha_commit) {
            if (listener != null) {
                // Input that fails AppUtils.isLongerThanFive is cleared and a toast is shown, and
                // the dialog stays open for another try.
                if (! AppUtils.isLongerThanFive(captchaInput.getText().toString())) {
                    captchaInput.setText("");
                    Toast.makeText(this.ownerActivity, "图形验证码输入错误", Toast.LENGTH_LONG).show();
                } else {
                    this.dismiss();
                    listener.onConfirm(captchaIdKey, captchaInput.getText().toString());
                }
            }
        } else if (vId == R.id.iv_cpatcha_close) {
            this.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (vId == R.id.captchaImageView) {
            // Tapping the image fetches a fresh captcha and empties the input.
            loadCaptcha();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_captcha_show);
        // Touches outside the dialog are ignored, so only the close view or the back key (via
        // CaptchaDialogKeyListener) ends it without a commit, and both report onCancel.
        setCanceledOnTouchOutside(false);
        this.setOnKeyListener(new CaptchaDialogKeyListener(this));

        FrameLayout frameLayout = (FrameLayout)this.findViewById(R.id.captchaFrameLayout);
        loadingBar = (ProgressBar)this.findViewById(R.id.pg_loading);
        captchaInput = (EditText) this.findViewById(R.id.captchaCode);
        captchaImage = (ImageView)this.findViewById(R.id.captchaImageView);
        captchaImage.setOnClickListener(this);

        View view = this.findViewById(R.id.tv_captcha_commit);
        view.setOnClickListener(this);

        View closeView = this.findViewById(R.id.iv_cpatcha_close);
        closeView.setOnClickListener(this);

        // The first load runs only after all views are bound.
        loadCaptcha();
    }
}
