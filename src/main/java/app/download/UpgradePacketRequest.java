/*
 * One class fills several roles, and the constructor used decides which methods can work, because
 * each method casts the two shared fields to the types it needs. As an Rx function it records a
 * packet's target version into a shared reference and then posts a packet-meta request. As a
 * SQLite query it returns a SQL string and binds an argument array. As a Glide encoder it rewraps
 * a drawable's bitmap for another encoder. It also looks up a text classifier for a TextView and
 * returns one of two maps.
 */
package app.download;

import android.graphics.drawable.BitmapDrawable;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.mobile.qowlsdk.net.entities.RequestDefGetPacketMetaBean;
import com.mobile.qowlsdk.net.entities.ResultGetUpgradePacket;
import com.mobile.qowlsdk.net.service.DefService;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import rx.functions.Func1;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;


// What primary and secondary hold depends on the constructor that was used.
public class UpgradePacketRequest<T, R> implements Func1, SupportSQLiteQuery, ResourceEncoder<BitmapDrawable> {
    public Object primary;
    public Object secondary;

    /**
     * Used by the encoder methods: the pool is handed to the rewrapped bitmap resource, and the
     * encoder does the real work.
     */
    public UpgradePacketRequest(BitmapPool bitmapPool, ResourceEncoder<BitmapDrawable> resourceEncoder) {
        this.primary = bitmapPool;
        this.secondary = resourceEncoder;
    }

    @Override
    public Object call(Object o) {
        // Needs the constructor taking a string reference and a DefService; any other constructor
        // makes the casts below throw ClassCastException.
        ResultGetUpgradePacket originReponseCache = (ResultGetUpgradePacket) o;
        RequestDefGetPacketMetaBean requestDefGetPacketMetaBean = new RequestDefGetPacketMetaBean();
        // The key is set before the target is checked, so a null target is passed to setKey and
        // then throws NullPointerException just below.
        requestDefGetPacketMetaBean.setKey(originReponseCache.getTarget());
        Ref.ObjectRef<String> stateBean = (Ref.ObjectRef<String>) this.primary;
        ResultGetUpgradePacket.TargetBean target = originReponseCache.getTarget();
        if (target == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String version2 = target.getVer();
        if (version2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The version is written into the caller's reference before the request is posted, so the
        // caller can read it after this step.
        stateBean.element = version2;
        // The result of postGetPacketMeta is returned unchanged as this function's output.
        return ((DefService) this.secondary).postGetPacketMeta(requestDefGetPacketMetaBean);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Delegates the choice of encoding strategy to the wrapped encoder unchanged.
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // Unwraps the drawable to its Bitmap and wraps it again as a BitmapResource backed by the
        // pool, so the wrapped encoder writes that bitmap to the file and its boolean result is
        // returned.
        return ((ResourceEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) ((Resource) data).get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    /**
     * Leaves secondary null, so getTextClassifier falls back to the system service.
     */
    public UpgradePacketRequest(TextView textView) {
        this.primary = textView;
    }

    public UpgradePacketRequest(int i) {
        // Any value other than 6 gives two HashMaps; 6 gives an AtomicReference and an ArrayMap.
        if (i != 6) {
            this.primary = new HashMap();
            this.secondary = new HashMap();
            return;
        }
        this.primary = new AtomicReference();
        this.secondary = new ArrayMap<>();
    }

    public UpgradePacketRequest(Ref.ObjectRef<String> stateBean, DefService service){
        this.primary = stateBean;
        this.secondary = service;
    }

    /**
     * Returns the string set by the SQL constructor.
     */
    @Override
    public String getSql() {
        return (String) this.primary;
    }

    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = (TextClassifier) this.secondary;
        // With no classifier stored, the one from the view's context service is used, and NO_OP if
        // that service is absent.
        if (textClassifier == null) {
            TextClassificationManager textClassificationManager = ((TextView) this.primary).getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return textClassifier;
    }

    public UpgradePacketRequest(String sql, Object[] objArr) {
        this.primary = sql;
        this.secondary = objArr;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        Object[] objArr = (Object[]) this.secondary;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            // Placeholders are 1-based, so arguments {null, 5, "x", true} bind as bindNull(1),
            // bindLong(2, 5), bindString(3, "x"), bindLong(4, 1); a null array binds nothing.
            while (i < length) {
                Object obj = objArr[i];
                int index = i + 1;
                if (obj == null) {
                    program.bindNull(index);
                } else if (obj instanceof byte[]) {
                    program.bindBlob(index, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // A Float is widened and bound through bindDouble, since there is no float
                    // binder.
                    program.bindDouble(index, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    program.bindDouble(index, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    program.bindLong(index, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    program.bindLong(index, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    program.bindLong(index, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    program.bindLong(index, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    program.bindString(index, (String) obj);
                } else if (!(obj instanceof Boolean)) {
                    // Any other type, such as a Character, throws IllegalArgumentException; a
                    // Boolean reaches the else branch and binds as 1 or 0.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                } else {
                    program.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                }
                i = index;
            }
        }
    }

    @Override
    public int getArgCount() {
        // A null argument array counts as zero arguments, matching bindTo binding nothing.
        return this.secondary == null ? 0 : ((Object[]) this.secondary).length;
    }

    public Map<Key, ?> selectMap(boolean z) {
        // True selects secondary and false selects primary, cast to a Map.
        return (Map) (z ? this.secondary : this.primary);
    }
}
