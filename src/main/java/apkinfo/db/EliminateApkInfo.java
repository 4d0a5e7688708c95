package apkinfo.db;

/**
 * A row of the EliminateApkInfo table: an item the user chose to ignore (type 0 an installed app,
 * 1 an apk file, 2 a device risk, whose path is the risk's name).
 */
public class EliminateApkInfo {
    public int id;
    public String appName;
    public String packageName;
    public String path;
    public int dangerLevel;
    public String virusName;
    public String virusDescription;
    public String rawVirusName;
    public int type;
    public long operateTime;
    public String backup1;
    public String backup2;
}
