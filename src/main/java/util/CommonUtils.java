package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Small helpers shared across the app: files, network, text and password rules.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Deletes a file, or a folder with all it holds; true when nothing is left at the path. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        return file.delete() || !file.exists();
    }

    /** Whether the phone is rooted: an su binary on one of the system paths. */
    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** The host of a URL, such as the app id of qax://appid.root/page. */
    public static String getHost(String url) {
        return Uri.parse(url).getHost();
    }

    /** Closes without throwing. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Whether the phone is connected to a network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** What is wrong with a new password, or "" when it follows the rules. */
    public static String checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return "请输入密码";
        } else if (password.length() < 8) {
            return "输入的密码太短，密码长度8~24位";
        } else if (password.length() > 24) {
            return "输入的密码太长，密码长度8~24位";
        } else if (!AppUtils.isValidPassword(password)) {
            return "密码格式不正确，需包含数字、字母、符号中任意2种，长度8-24位";
        }
        return "";
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
