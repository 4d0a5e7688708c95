/*
 * Collects log files and uploads them in two passes. First it copies each matching log in the log
 * folder into a tp subfolder under a time-stamped name. After a three-second wait it uploads every
 * matching non-empty file in tp with the logged-in user's phone number and token, and deletes each
 * one sent. A failed upload is reported through markFailed with the log folder and the file name.
 */
package ui;

import android.text.TextUtils;

import app.xlog.XlogFiles;

import com.talmeto.securityapp.QaxSecurityApp;
import com.talmeto.securityapp.rustwrapper.App;

import java.io.File;

import auth.LoginInfo;

import app.upload.S3;

public class LogUploadTask implements Runnable {

    public final QaxSecurityApp app;

    public LogUploadTask(QaxSecurityApp qaxSecurityApp) {
        this.app = qaxSecurityApp;
    }

    @Override
    public void run() {
        String logDir = this.app.getLogDir();
        // With no log folder there is nothing to copy or upload, so the run ends here.
        if (!new File(logDir).exists()) {
            return;
        }
        XlogFiles xlogFiles = new XlogFiles(4);
        String logTempDir = logDir + "/tp";
        if (xlogFiles.ensureDir(logTempDir)) {
            String[] files = new File(logDir).list();
            if (files != null) {
                for (String file : files) {
                    if (file.startsWith("qaxsecuritylog_") && file.endsWith(".xlog")) {
                        // The copy's name adds a dot, the current time in milliseconds and .xlog,
                        // so copies still pass the same prefix and suffix filter in the upload
                        // pass.
                        xlogFiles.copyFile(logDir + "/" + file, logTempDir + "/" + file + "." + System.currentTimeMillis() + ".xlog");
                    }
                }
            }
        }

        try {
            Thread.sleep(3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logTempDir = logDir + "/tp";
        if (xlogFiles.ensureDir(logTempDir)) {
            String[] names = new File(logTempDir).list();
            if (names != null) {
                LoginInfo loginInfo = App.Inst().getAuth().currentUser;
                // Uploading needs a login with a non-empty phone number. Otherwise the copies stay
                // in the subfolder until a later run uploads them.
                if (loginInfo != null) {
                    String phoneNumber = loginInfo.phoneNumber;
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        for (String name : names) {
                            if (name.startsWith("qaxsecuritylog_") && name.endsWith(".xlog")) {
                                try {
                                    File file = new File(logTempDir + "/" + name);
                                    // Missing or empty files are skipped and kept.
                                    if (file.exists() && file.length() != 0) {
                                        S3.uploadFile(phoneNumber, loginInfo.token, file.getAbsolutePath(), 201);
                                        // An uploaded copy is removed so that later runs don't send it again.
                                        file.delete();
                                    }
                                } catch (Exception ignored) {
                                    xlogFiles.markFailed(logDir, name);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
