/*
 * Turns scan results into display text and records risks. The two report methods each fill an
 * EliminateApkInfo and pass it to ApkInfoRepository.executor, wrapped in a DeleteInfoTask built on
 * the ApkInfoRepository singleton. getServerUrl reads updateUrl from the ServerConfig singleton.
 */
package risk;

import android.app.Activity;
import android.text.TextUtils;


import com.mobile.qowlsdk.entities.QowlAppInfo;

import app.scan.StringIds;

import apkinfo.db.DeleteInfoTask;
import apkinfo.db.EliminateApkInfo;
import apkinfo.db.ApkInfoRepository;

import app.stats.AnalyticsHelper;

import config.ServerConfig;

import java.util.Objects;

public class RiskUtils {


    /**
     * A null or empty path returns an empty string, and a maxCount of 0 turns truncation off. For
     * a /data path the stored name is used, cut to maxCount - 1 characters when it is longer than
     * maxCount: "Calculator" with maxCount 5 gives "Calc".
     */
    public static String getDisplayName(int maxCount, String path, String name){
        if(!TextUtils.isEmpty(path)){
            if(isDataPath(path)){
                if(TextUtils.isEmpty(name)){
                    return "未命名应用";
                }
                if(maxCount != 0 && name.length() > maxCount){
                    return name.substring(0, maxCount-1);
                }else {
                    return name;
                }
            }else {
                // Other paths use the last segment minus its final extension: "/sdcard/game.apk"
                // gives "game". If there is no slash, or no dot after the last slash, the raw path
                // is returned.
                int start = path.lastIndexOf("/");
                int end = path.lastIndexOf(".");
                String displayName = null;
                if(start!=-1 && end>start) {
                    displayName = path.substring(start + 1, end);
                }
                if(displayName != null){
                    // Names of maxCount characters or more keep maxCount - 2 of them plus
                    // "...apk": "game" with maxCount 3 gives "g...apk", while with maxCount 5 it
                    // gives "game.apk".
                    if(maxCount != 0 && displayName.length() >= maxCount){
                        return displayName.substring(0, maxCount - 2) + "...apk";
                    }else{
                        return displayName + ".apk";
                    }
                }else {
                    return path;
                }
            }
        }
        return "";
    }

    /**
     * Checks only the prefix, so "/database/x" also counts as a data path.
     */
    public static boolean isDataPath(String path){
        return !TextUtils.isEmpty(path) && path.startsWith("/data");
    }

    /**
     * Keywords are tested in the order below and the first match wins, so a name containing both
     * "Privacy" and "Payment" gets the privacy label. A non-empty name with none of the keywords
     * gets virus_other, and an empty name gets an empty string.
     */
    public static String getVirusLabel(Activity activity, String virusName){
        String virus = activity.getResources().getString(StringIds.virus_other);
        if(TextUtils.isEmpty(virusName)){
            return "";
        } else if(virusName.contains("Privacy")){
            virus = activity.getResources().getString(StringIds.virus_privacy);
        } else if(virusName.contains("Payment")){
            virus = activity.getResources().getString(StringIds.virus_payment);
        } else if(virusName.contains("Expense")){
            virus = activity.getResources().getString(StringIds.virus_expense);
        } else if(virusName.contains("Fraud")){
            virus = activity.getResources().getString(StringIds.virus_fraud);
        } else if(virusName.contains("Remote")){
            virus = activity.getResources().getString(StringIds.virus_remote);
        } else if(virusName.contains("System")){
            virus = activity.getResources().getString(StringIds.virus_system);
        } else if(virusName.contains("Spread")){
            virus = activity.getResources().getString(StringIds.virus_spread);
        } else if(virusName.contains("Rogue")){
            virus = activity.getResources().getString(StringIds.virus_rogue);
        } else if(virusName.contains("Ransom")){
            virus = activity.getResources().getString(StringIds.virus_ransom);
        } else if(virusName.contains("HackerTool")){
            virus = activity.getResources().getString(StringIds.virus_hacker);
        } else if(virusName.contains("Joke")){
            virus = activity.getResources().getString(StringIds.virus_joke);
        } else if(virusName.contains("Riskware")){
            virus = activity.getResources().getString(StringIds.virus_riskware);
        }
        return virus;
    }

    public static String getServerUrl() {
        return ServerConfig.getInstance().getServerInfo().updateUrl;
    }

    //发现风险行为后一键跳过使用的方法
    public static void reportSkipRisk(int riskType, int virusLabelId, Activity activity) {
        // riskType is a string resource id whose text fills both appName and path and is sent as
        // the analytics value. type is fixed at 2, and the text of virusLabelId becomes virusName.
        EliminateApkInfo apkInfo = new EliminateApkInfo();
        apkInfo.appName = activity.getResources().getString(riskType);
        apkInfo.path = activity.getResources().getString(riskType);
        apkInfo.type = 2;
        apkInfo.virusName = activity.getResources().getString(virusLabelId);
        AnalyticsHelper.getInstance().trackEvent(activity, "virus_skip_risk", activity.getResources().getString(riskType));
        ApkInfoRepository repository = ApkInfoRepository.getInstance(activity);
        // Throws NullPointerException before anything is queued if getInstance returned null.
        Objects.requireNonNull(repository);
        ApkInfoRepository.executor.execute(new DeleteInfoTask(repository, apkInfo));
    }

    //记录检测到的可疑应用使用的方法
    public static void reportVirus(int type, QowlAppInfo qwInfo, Activity activity){
        // Unlike reportSkipRisk, the caller chooses type, every other field comes from qwInfo, and
        // no analytics event is sent.
        EliminateApkInfo apkInfo = new EliminateApkInfo();
        apkInfo.type = type;
        apkInfo.appName = qwInfo.getAppName();
        apkInfo.packageName = qwInfo.getPackageName();
        apkInfo.dangerLevel = qwInfo.getDangerLevel();
        apkInfo.path = qwInfo.getPath();
        apkInfo.virusDescription = qwInfo.getVirusDescription();
        apkInfo.rawVirusName = qwInfo.getRawVirusName();
        apkInfo.virusName = qwInfo.getVirusName();
        ApkInfoRepository repository = ApkInfoRepository.getInstance(activity);
        Objects.requireNonNull(repository);
        ApkInfoRepository.executor.execute(new DeleteInfoTask(repository, apkInfo));
    }
}
