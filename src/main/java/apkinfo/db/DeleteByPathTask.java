/*
 * Deletes the record stored for one path: it looks the record up through the repository and, when
 * a row exists, removes it by its id; an unknown path does nothing.
 */
package apkinfo.db;

import com.talmeto.securityapp.mobile.data.room.ApkInfoDatabase;

public class DeleteByPathTask implements Runnable {

    public final ApkInfoRepository repository;
    public final String path;

    public DeleteByPathTask(ApkInfoRepository repository, String path) {
        this.repository = repository;
        this.path = path;
    }

    @Override
    public void run() {
        EliminateApkInfo apkInfo = repository.findByPath(this.path);
        if(apkInfo != null){
            ApkInfoDatabase.getInstance(repository.context).eliminateDao().delete(apkInfo);
        }
    }
}
