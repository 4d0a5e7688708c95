/*
 * Loads every stored record through ApkInfoDatabase's dao and passes the list to the callback on
 * whatever thread runs the task, so callers that need the UI thread must switch to it themselves.
 */
package apkinfo.db;

import com.talmeto.securityapp.mobile.data.room.ApkInfoDatabase;

import java.util.List;

public class LoadAllTask implements Runnable {

    public final ApkInfoRepository repository;
    public final ApkInfoRepository.ListCallback callback;

    public LoadAllTask(ApkInfoRepository repository, ApkInfoRepository.ListCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<EliminateApkInfo> allApkInfo = ApkInfoDatabase.getInstance(repository.context).eliminateDao().getAll();
        callback.onLoaded(allApkInfo);
    }
}
