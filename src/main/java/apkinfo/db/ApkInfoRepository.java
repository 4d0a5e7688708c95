/*
 * Gives the app one shared entry point to the stored EliminateApkInfo records. getInstance creates
 * the singleton and the static cached thread pool together, so findByPathAsync works only after
 * getInstance has run; findByPath reads synchronously through ApkInfoDatabase's dao on the
 * caller's thread.
 */
package apkinfo.db;

import android.content.Context;

import com.talmeto.securityapp.mobile.data.room.ApkInfoDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApkInfoRepository {

    public Context context;
    public static volatile ApkInfoRepository instance;
    public static ExecutorService executor;

    public ApkInfoRepository(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field: the first caller's context is kept, and
     * contexts passed on later calls are ignored.
     */
    public static ApkInfoRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkInfoRepository.class) {
                if (instance == null) {
                    instance = new ApkInfoRepository(context);
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return instance;
    }

    public EliminateApkInfo findByPath(String path) {
        return ApkInfoDatabase.getInstance(context).eliminateDao().findByPath(path);
    }


    public void findByPathAsync(final String path, final InfoCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                EliminateApkInfo apkInfo = findByPath(path);
                // Runs on a pool thread, not the caller's, so a callback that touches views must
                // move to the UI thread itself.
                callback.onResult(apkInfo);
            }
        });
    }

    public interface InfoCallback {
        void onResult(EliminateApkInfo info);
    }

    public interface ListCallback {
        void onLoaded(List<EliminateApkInfo> infos);
    }

    public interface ResultCallback<T> {
    }
}
