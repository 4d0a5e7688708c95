/*
 * Lets the user pick one of three server environments and enter two URLs, then saves them and
 * starts the native App layer. The three checkboxes behave as a single-choice group through
 * onClick. The save button writes the choice into ServerConfig and the URL fields into the default
 * MMKV store, then calls App.Init and closes the screen.
 */
package com.talmeto.securityapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import config.ServerConfig;
import util.DeviceIdProvider;

import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.tencent.mmkv.MMKV;

import java.io.File;

public class SetTestUrlActivity extends BasicActivity implements View.OnClickListener {
    /**
     * Bound in onCreate and read by onClick, so they are null only before onCreate has run.
     */
    public CheckBox testCheckBox;
    public CheckBox devCheckBox;
    public CheckBox productCheckBox;
    public Button saveButton;
    public EditText webUrlEditText;
    public EditText imageUrlEditText;

    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before this listener runs, so each branch sets all three
        // states. The clicked box ends up checked even if it was already checked, and the other
        // two are cleared, which leaves at most one checked.
        if (v.getId() == R.id.cb_test) {
            testCheckBox.setChecked(true);
            devCheckBox.setChecked(false);
            productCheckBox.setChecked(false);
        } else if (v.getId() == R.id.cb_dev) {
            testCheckBox.setChecked(false);
            devCheckBox.setChecked(true);
            productCheckBox.setChecked(false);
        }else if (v.getId() == R.id.cb_product) {
            testCheckBox.setChecked(false);
            devCheckBox.setChecked(false);
            productCheckBox.setChecked(true);
        }else if (v.getId() == R.id.bt_save) {
            // No box is checked until the user taps one, so saving right after the screen opens
            // lands here and the screen stays open.
            if (!testCheckBox.isChecked() && !devCheckBox.isChecked() && !productCheckBox.isChecked()) {
                Toast.makeText(this, "勾选不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // 环境: 1=生产, 2=测试, 3=开发
                if (testCheckBox.isChecked()) {
                    ServerConfig.getInstance().env = 2;
                } else if (devCheckBox.isChecked()) {
                    ServerConfig.getInstance().env = 3;
                } else if (productCheckBox.isChecked()) {
                    ServerConfig.getInstance().env = 1;
                }
                // Both fields are stored exactly as typed, including an empty string when left
                // blank, and each overwrites the previous value under its key.
                String webUrlStr = webUrlEditText.getText().toString();
                MMKV.defaultMMKV().putString("tennger_test_url_key", webUrlStr);
                String uploadImageStr = imageUrlEditText.getText().toString();
                MMKV.defaultMMKV().putString("upload_iamge_test_url_key", uploadImageStr);
                // mkdir creates only this one level, which is enough because getFilesDir already
                // exists.
                String rustDataPath = getFilesDir().getAbsoluteFile() + "/rust";
                File rustDir = new File(rustDataPath);
                if (!rustDir.exists()) {
                    rustDir.mkdir();
                }
                // ServerConfig.env and both stored URLs are written above, so they are already in
                // place when App.Init runs. The screen closes right after init.
                App.Init(QaxSecurityApp.instance, rustDir.getAbsolutePath(), DeviceIdProvider.getDeviceId());
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_url);
        //初始化控件
        testCheckBox = (CheckBox) findViewById(R.id.cb_test);
        devCheckBox = (CheckBox) findViewById(R.id.cb_dev);
        productCheckBox = (CheckBox) findViewById(R.id.cb_product);
        saveButton = (Button) findViewById(R.id.bt_save);
        webUrlEditText = (EditText) findViewById(R.id.et_web_url);
        imageUrlEditText = (EditText) findViewById(R.id.image_web_url);

        //绑定事件
        testCheckBox.setOnClickListener(this);
        devCheckBox.setOnClickListener(this);
        productCheckBox.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

}
