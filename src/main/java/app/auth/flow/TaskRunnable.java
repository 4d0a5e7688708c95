/*
 * Carries one of nine UI-thread jobs, fixed by which constructor built it: update-check results
 * for the login (0) and main (1) screens, the unread-message badge (2), adding a flagged app to
 * the scan list (3), and five steps (4 to 8) of a device risk check. The risk-check steps form a
 * chain: each of kinds 4, 5 and 6 handles its lookup result, then starts the next async lookup by
 * path and hands ApkInfoRepository a new callback of the next kind's owner type. run() casts owner
 * and payload back to the types the chosen constructor took.
 */
package app.auth.flow;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ui.UnreadMessageListener;
import util.Prefs;
import app.risk.ui.RiskCheckView;
import app.risk.ui.ScanCompleteCallback;
import app.risk.ui.ScanErrorCallback;
import app.risk.ui.ScanFinishCallback;
import app.risk.ui.ScanProgressCallback;
import app.risk.ui.ScanStartCallback;
import app.scan.ScanFragment;
import app.scan.StringIds;
import app.update.UpdateChecker;
import app.update.model.UpdateInfo;
import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;

import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.talmeto.qaxsecurity.auth.ui.LoginActivity;
import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;

/**
 * Runs one of several UI-thread actions, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Set only by the constructors, from 0 to 8; kind 8 reaches the default branch of run().
   */
  public final int kind;
  /**
   * Its runtime type matches the constructor that set kind; run() casts it without checking.
   */
  public final Object owner;
  /**
   * May be null; for kinds 4 to 8, null and non-null select different branches.
   */
  public final Object payload;

  public TaskRunnable(LoginActivity.UpdateCheckCallback owner, UpdateInfo payload) {
    this.kind = 0;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(MainActivity.UpdateCheckCallback owner, UpdateInfo payload) {
    this.kind = 1;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(UnreadMessageListener.ResultCallback owner, Response payload) {
    this.kind = 2;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanFragment owner, QowlAppInfo payload) {
    this.kind = 3;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanStartCallback owner, EliminateApkInfo payload) {
    this.kind = 4;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanProgressCallback owner, EliminateApkInfo payload) {
    this.kind = 5;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanFinishCallback owner, EliminateApkInfo payload) {
    this.kind = 6;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanCompleteCallback owner, EliminateApkInfo payload) {
    this.kind = 7;
    this.owner = owner;
    this.payload = payload;
  }

  public TaskRunnable(ScanErrorCallback owner, EliminateApkInfo payload) {
    this.kind = 8;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        LoginActivity.UpdateCheckCallback callback = (LoginActivity.UpdateCheckCallback) owner;
        UpdateInfo updateInfo = (UpdateInfo) payload;
        // A null UpdateInfo does nothing for the login screen.
        if (updateInfo != null) {
          if (!updateInfo.isForce) {
            // Example: click_version 2.1 and new_version 2.2 differ, so the dialog is shown; if
            // both are 2.2, or new_version is empty, it returns with no dialog.
            String clickVersion = Prefs.getString("click_version", "");
            String newVersion = Prefs.getString("new_version", "");
            // Nothing newer than the version the user already saw
            if (newVersion.isEmpty() || clickVersion.compareTo(newVersion) == 0) {
              String lastClicked = Prefs.getString("click_version", "");
              String latest = Prefs.getString("new_version", "");
              if (latest.isEmpty()) {
                return;
              }
              lastClicked.compareTo(latest);
              return;
            }
          }
          LoginActivity activity = callback.outer;
          // A forced update skips the stored-version check and reaches this line directly; the
          // dialog uses the login activity's downloadCallback.
          UpdateChecker.INSTANCE.showDialog(activity, updateInfo, activity.downloadCallback);
        }
        return;
      }
      case 1: {
        MainActivity.UpdateCheckCallback callback = (MainActivity.UpdateCheckCallback) owner;
        UpdateInfo updateInfo = (UpdateInfo) payload;
        if (updateInfo != null) {
          // Either the server's isForce or the activity's forceUpdate flag bypasses the
          // stored-version comparison and shows the dialog through the outer else.
          if (!updateInfo.isForce && !callback.outer.forceUpdate) {
            String clickVersion = Prefs.getString("click_version", "");
            String newVersion = Prefs.getString("new_version", "");
            // Nothing newer than the version the user already saw
            if (newVersion.isEmpty() || clickVersion.compareTo(newVersion) == 0) {
              String lastClicked = Prefs.getString("click_version", "");
              String latest = Prefs.getString("new_version", "");
              if (latest.isEmpty() || lastClicked.compareTo(latest) == 0) {
                MainActivity activity = callback.outer;
                if (activity.forceUpdate) {
                  Toast.makeText(activity, "没有新版本", Toast.LENGTH_SHORT).show();
                }
              }
            } else {
              MainActivity activity = callback.outer;
              UpdateChecker.INSTANCE.showDialog(activity, updateInfo, activity.updateCallback);
            }
          } else {
            MainActivity activity = callback.outer;
            UpdateChecker.INSTANCE.showDialog(activity, updateInfo, activity.updateCallback);
          }
        } else {
          // With no UpdateInfo, the no-new-version toast appears only when forceUpdate is set.
          MainActivity activity = callback.outer;
          if (activity.forceUpdate) {
            Toast.makeText(activity, "没有新版本", Toast.LENGTH_SHORT).show();
          }
        }
        // Reached on every path of this case, including a null UpdateInfo, so the badge is
        // refreshed whatever the outcome.
        callback.outer.refreshUpdateBadge();
        return;
      }
      case 2: {
        UnreadMessageListener.ResultCallback callback = (UnreadMessageListener.ResultCallback) owner;
        Response response = (Response) payload;
        // Null or failed responses leave the badge and the stored count untouched.
        if (response != null && response.isOk()) {
          // unReadCount is unboxed from the map, so a successful response must carry it as an
          // Integer.
          int unreadCount = (Integer) response.contentMap.get("unReadCount");
          TextView badge = (TextView) callback.outer.activity.findViewById(R.id.new_msg_num);
          // If the badge view is absent, the count is not stored either, since setUnreadCount sits
          // inside this check.
          if (badge != null) {
            // Example: 3 shows "3" and stores 3; 0 or a negative value hides the badge and stores
            // 0.
            if (unreadCount > 0) {
              badge.setText("" + unreadCount);
              badge.setVisibility(View.VISIBLE);
              App.Inst().getMessageBiz().setUnreadCount(unreadCount);
            } else {
              badge.setVisibility(View.GONE);
              badge.setText("");
              App.Inst().getMessageBiz().setUnreadCount(0);
            }
          }
        }
        return;
      }
      case 3: {
        ScanFragment fragment = (ScanFragment) owner;
        QowlAppInfo qowlAppInfo = (QowlAppInfo) payload;
        // Each flagged app switches the header to its danger state, raises dangerCount, is
        // appended to appList, is announced to the adapter as one inserted row, and scrolls the
        // view to the bottom.
        fragment.scanHeader.showDanger();
        fragment.dangerCount++;
        fragment.appList.add(qowlAppInfo);
        RecyclerView.Adapter adapter = fragment.adapter;
        int position = fragment.appList.size();
        adapter.notifyItemRangeInserted(position, 1);
        fragment.scrollView.fullScroll(View.FOCUS_DOWN);
        return;
      }
      case 4: {
        ScanStartCallback callback = (ScanStartCallback) owner;
        // A null payload calls increaseIgnoreCount and runs the screen-security check; a non-null
        // one marks the screen item safe instead.
        if (payload == null) {
          RiskCheckView.increaseIgnoreCount(callback.owner);
          RiskCheckView riskView = callback.owner;
          riskView.checkScreenSecurity(riskView.activity);
        } else {
          callback.owner.showScreenSafe();
        }
        RiskCheckView view = callback.owner;
        // Starts the next lookup, keyed by the mo_on_debugging string, with a
        // ScanProgressCallback, the owner type of kind 5.
        ApkInfoRepository.getInstance(view.activity)
            .findByPathAsync(view.activity.getString(StringIds.mo_on_debugging), new ScanProgressCallback(view));
        return;
      }
      case 5: {
        ScanProgressCallback callback = (ScanProgressCallback) owner;
        if (payload == null) {
          RiskCheckView.increaseIgnoreCount(callback.owner);
          RiskCheckView riskView = callback.owner;
          riskView.checkDeveloperOptions(riskView.activity);
        } else {
          callback.owner.devItemLayout.setVisibility(View.GONE);
        }
        RiskCheckView view = callback.owner;
        // Next lookup uses the mo_on_root string and a ScanFinishCallback, the owner type of kind
        // 6.
        ApkInfoRepository.getInstance(view.activity)
            .findByPathAsync(view.activity.getString(StringIds.mo_on_root), new ScanFinishCallback(view));
        return;
      }
      case 6: {
        ScanFinishCallback callback = (ScanFinishCallback) owner;
        if (payload == null) {
          RiskCheckView.increaseIgnoreCount(callback.owner);
          callback.owner.checkRootStatus();
        } else {
          callback.owner.rootItemLayout.setVisibility(View.GONE);
        }
        RiskCheckView view = callback.owner;
        // Next lookup uses mo_on_equipment and a ScanCompleteCallback, the owner type of kind 7.
        ApkInfoRepository.getInstance(view.activity)
            .findByPathAsync(view.activity.getString(StringIds.mo_on_equipment), new ScanCompleteCallback(view));
        return;
      }
      case 7: {
        ScanCompleteCallback callback = (ScanCompleteCallback) owner;
        if (payload == null) {
          RiskCheckView.increaseIgnoreCount(callback.owner);
          RiskCheckView riskView = callback.owner;
          riskView.checkDeviceAdminComponents(riskView.activity);
        } else {
          callback.owner.markControlSafe();
        }
        // Kind 7 starts no further lookup, so the chain begun in kind 4 ends here.
        return;
      }
      default: {
        ScanErrorCallback callback = (ScanErrorCallback) owner;
        // A null payload calls increaseIgnoreCount and loadInBackground(1); otherwise check_time
        // is set true in checkResults, its row is hidden and onCheckFinished is called.
        if (payload == null) {
          RiskCheckView.increaseIgnoreCount(callback.owner);
          callback.owner.loadInBackground(1);
        } else {
          RiskCheckView riskView = callback.owner;
          riskView.checkResults.put("check_time", Boolean.TRUE);
          riskView.timeItemLayout.setVisibility(View.GONE);
          RiskCheckView.onCheckFinished(callback.owner);
        }
        return;
      }
    }
  }
}
