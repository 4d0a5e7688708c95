/*
 * Small static helpers used across the app for object labels, URI and size checks, radix and
 * character checks, view and theme lookups, string resources looked up by a prefixed code, input
 * validation, JSON-to-map conversion, colour blending, integer arithmetic and timestamp
 * formatting. Each method stands alone: none keeps state, and none depends on another being called
 * first. Only addSuppressed calls another member here, the private rethrow helper, so that
 * failures escape unchecked.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import compat.ThrowableCompat;
import kotlin.ranges.IntRange;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppUtils {
    /**
     * Writes the simple class name, then '{' and the identity hash in hex; a null object is
     * written as the text null.
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is cut after its last '.'
        // (code 46); for example "a.b.Outer$1" gives "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isValidSize(int width, int height) {
        // Integer.MIN_VALUE is rejected first, so a negative size below it cannot pass; there is
        // no lower bound, and only the 512 by 384 upper limits apply.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static int secondsBetween(long startMillis, long endMillis) {
        // Integer division truncates before abs, so a gap of 5500 ms in either order gives 5.
        return Math.abs((int) ((startMillis - endMillis) / 1000));
    }

    public static String toUnescapedJson(JSONObject json) {
        // JSONObject escapes every slash as "\/"; the escape is undone so URLs read normally.
        return json.toString().replace("\\/", "/");
    }

    public static final int checkRadix(int radix) {
        if (2 <= radix && 36 >= radix) {
            return radix;
        }
        throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                .toString());
    }

    public static final boolean equalsChar(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        // Both cases are compared because some characters match only in one case mapping.
        return ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(other) || Character.toLowerCase(c) == Character.toLowerCase(other));
    }

    /**
     * Searches each child's subtree in child order but never the view itself, so an id on the
     * passed view is not found; a non-ViewGroup gives null.
     */
    public static <T extends View> T findChildView(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View findViewById = viewGroup.getChildAt(i).findViewById(id);
            if (findViewById != null) {
                return (T) findViewById;
            }
        }
        return null;
    }

    public static int resolveThemeAttr(Context context, int attr, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        // Returns the raw data word of the resolved value, such as a colour int, or the default
        // when the theme lacks the attribute.
        return typedValue != null ? typedValue.data : defaultValue;
    }

    public static int resolveViewThemeAttr(View view, int attr) {
        // Throws if the attribute cannot be resolved, and the view's class name is passed along to
        // identify the requester in the error.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * For code 5 this looks up the string resource "L5"; when none exists the code itself, "5", is
     * returned.
     */
    public static String getPrefixedStringL(Context context, int code) {
        String key = "L" + code;
        int identifier = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (identifier == 0) {
            return code + "";
        }
        return context.getResources().getText(identifier).toString();
    }

    /**
     * Same lookup with an "E" prefix, so code 12 reads resource "E12" or falls back to "12".
     */
    public static String getPrefixedStringE(Context context, int code) {
        String key = "E" + code;
        int identifier = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (identifier == 0) {
            return code + "";
        }
        return context.getResources().getText(identifier).toString();
    }

    /**
     * Checks only the toolbar's direct children and returns the first TextView whose text matches
     * by content.
     */
    public static TextView findTextViewByText(Toolbar toolbar, CharSequence charSequence) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static boolean isLongerThanFive(String text) {
        return text.length() > 5;
    }

    public static boolean isNotEmptyMap(Map<?, ?> map) {
        return (map == null || map.isEmpty()) ? false : true;
    }

    public static boolean isValidPassword(String password) {
        // Accepts 8 to 24 letters, digits, underscores or other non-word characters; the
        // lookaheads reject strings made of only lowercase, only uppercase, only symbols or only
        // digits, so "abcdefgh" fails and "abcdefg1" passes.
        return Pattern.matches("^(?![a-z]+$)(?![A-Z]+$)(?![\\W_]+$)(?![0-9]+$)[a-zA-Z0-9\\W_]{8,24}$", password);
    }

    public static boolean isValidPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Requires exactly 11 digits: a leading 1, a second digit other than 1, then nine more.
        return phone.matches("[1][234567890]\\d{9}");
    }

    /**
     * Arrays become maps keyed "0", "1" and so on; nested arrays and objects recurse. Blank input
     * or a parse error gives null, while input starting with neither bracket gives an empty map.
     */
    public static Map<String, Object> jsonToMap(String json) {
        String trim = json.trim();
        if (TextUtils.isEmpty(trim)) {
            return null;
        }
        Map<String, Object> hashMap = new HashMap<>();
        try {
            if (trim.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(trim);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    if ((obj instanceof JSONArray) || (obj instanceof JSONObject)) {
                        hashMap.put(i + "", jsonToMap(obj.toString().trim()));
                    } else {
                        // Array scalars are stored as strings, whereas object scalars below keep
                        // their JSON type.
                        hashMap.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (trim.charAt(0) == '{') {
                JSONObject jsonObject = new JSONObject(trim);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object value = jsonObject.get(next);
                    if ((value instanceof JSONArray) || (value instanceof JSONObject)) {
                        hashMap.put(next, jsonToMap(value.toString().trim()));
                    } else {
                        hashMap.put(next, value);
                    }
                }
            } else {
                com.tencent.mars.xlog.Log.i("JsonHelper", "the json is not invalid", null);
            }
            return hashMap;
        } catch (Exception e) {
            com.tencent.mars.xlog.Log.i("JsonHelper", "jsonToMap: ", e);
            return null;
        }
    }

    public static int blendColorAlpha(int backgroundColor, int overlayColor, float alphaFactor) {
        // The overlay's own alpha is scaled first; an alpha of 200 with factor 0.5 becomes 100,
        // and the result is drawn over the background.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }

    public static final int positiveMod(int value, int divisor) {
        int remainder = value % divisor;
        // Java's remainder keeps the dividend's sign, so -7 mod 3 gives -1, corrected to 2.
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static final void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Method addSuppressedMethod = ThrowableCompat.SuppressedMethod.addSuppressedMethod;
            // When the reflective method is unavailable, the suppressed throwable is dropped
            // silently.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(target, suppressed);
            }
        } catch (Throwable thrown) {
            // Any failure from the reflective call escapes unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    public static String formatTimestamp(String seconds) {
        // A version that is not a number of seconds (empty before the scan engine is set up) is
        // shown as it is.
        if (seconds.isEmpty() || !TextUtils.isDigitsOnly(seconds)) {
            return seconds;
        }
        // The seconds value is widened to long before multiplying so the millisecond count cannot
        // overflow int.
        long millis = ((long) Integer.parseInt(seconds)) * 1000;
        // 创建 SimpleDateFormat 对象，指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 将时间戳转换为 Date 对象
        Date date = new Date(millis);

        // 格式化日期为字符串
        return sdf.format(date);
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
