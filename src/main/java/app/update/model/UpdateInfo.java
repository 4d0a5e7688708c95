package app.update.model;

/**
 * A new version of the app offered by the server: whether it must be installed, its version and
 * notes, and where to download it with the MD5 and size of the package.
 */
public class UpdateInfo {
    public final boolean hasUpdate;
    public final boolean isForce;
    public final String versionName;
    public final String md5;
    public final String downloadUrl;
    public final String content;
    public final long fileSize;

    public UpdateInfo(boolean hasUpdate, boolean isForce, String versionName, String md5, String downloadUrl,
                      String content, long fileSize) {
        this.hasUpdate = hasUpdate;
        this.isForce = isForce;
        this.versionName = versionName;
        this.md5 = md5;
        this.downloadUrl = downloadUrl;
        this.content = content;
        this.fileSize = fileSize;
    }
}
