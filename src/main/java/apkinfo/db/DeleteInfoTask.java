/*
 * Writes one given record through ApkInfoDatabase's dao insert when run, using the repository only
 * for its context; the caller chooses the thread.
 */
package apkinfo.db;

import com.talmeto.securityapp.mobile.data.room.ApkInfoDatabase;

public class DeleteInfoTask implements Runnable {

    public final ApkInfoRepository repository;
    public final EliminateApkInfo info;

    public DeleteInfoTask(ApkInfoRepository repository, EliminateApkInfo info) {
        this.repository = repository;
        this.info = info;
    }

    @Override
    public void run() {
        ApkInfoDatabase.getInstance(repository.context).eliminateDao().insert(info);
    }
}
