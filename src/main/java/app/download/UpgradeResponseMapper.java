/*
 * Given the packet meta, fetches the file storage address and downloads the package into the cache
 * directory under its file id. It then checks the MD5 and hands the result code of the local
 * install to UpdateManager.createObservable. Each storage, download or checksum failure becomes an
 * IOException, rethrown unchecked through Exceptions.propagate.
 */
package app.download;

import android.content.Context;

import com.mobile.qowlsdk.QowlSdk;
import com.mobile.qowlsdk.net.entities.ResultGetFileStorageAddr;
import com.mobile.qowlsdk.net.entities.ResultGetPacketMeta;
import com.mobile.qowlsdk.net.service.DefService;

import java.io.File;
import java.io.IOException;

import app.apk.FileUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * The last step of the cloud virus-database update: downloads the package that the packet meta
 * names from the file storage, checks its MD5 and installs it with updateVirusDbLocal. Emits that
 * call's result code (0 when the database was replaced).
 */
public class UpgradeResponseMapper<T, R> implements Func1<ResultGetPacketMeta, Observable<Integer>> {
    public final UpdateManager updateManager;
    public final DefService defService;
    public final Context context;

    public UpgradeResponseMapper(UpdateManager updateManager, DefService defService, Context context) {
        this.updateManager = updateManager;
        this.defService = defService;
        this.context = context;
    }

    @Override
    public Observable<Integer> call(ResultGetPacketMeta packetMeta) {
        try {
            ResultGetPacketMeta.MetaBean meta = packetMeta.getMeta();
            // execute() runs the request on the calling thread, so this mapper must run off the
            // main thread.
            Response<ResultGetFileStorageAddr> storage = defService.GetFileStorageAddr().execute();
            // A failed status, an empty body or a missing meta all stop the update before any
            // download.
            if (!storage.isSuccessful() || storage.body() == null || meta == null) {
                throw new IOException("no file storage address for the virus database");
            }
            // The URL is the normal file address, a slash, then the file id; the same id names the
            // cached file.
            String url = storage.body().getNormal_file_addr() + "/" + meta.getFile_id();
            Response<ResponseBody> download = defService.download(url).execute();
            File savePath = new File(context.getCacheDir(), meta.getFile_id());
            // The check short-circuits, so a failed HTTP status never writes to disk.
            if (!download.isSuccessful() || !updateManager.writeResponseBodyToDisk(download.body(), savePath.getPath())) {
                throw new IOException("download failed: " + url);
            }
            // The comparison ignores letter case. On a mismatch the downloaded file is deleted
            // before failing, so a bad package is never installed.
            if (!FileUtils.md5(savePath).equalsIgnoreCase(meta.getMd5())) {
                savePath.delete();
                throw new IOException("MD5 mismatch: " + url);
            }
            return UpdateManager.createObservable(updateManager, QowlSdk.getInstance().updateVirusDbLocal(savePath.getPath()));
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }
    }
}
