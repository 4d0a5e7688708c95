/*
 * Runs on the UI thread for the login screen's update check: kind 0 shows a short query-failure
 * toast, and any other kind finishes the outer LoginActivity.
 */
package app.auth.flow;

import android.widget.Toast;

import com.talmeto.qaxsecurity.auth.ui.LoginActivity;

public final class QueryFailureTask implements Runnable {
  public final int kind;
  public final LoginActivity.UpdateCheckCallback owner;

  public QueryFailureTask(LoginActivity.UpdateCheckCallback owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        Toast.makeText(owner.outer, "查询失败", Toast.LENGTH_SHORT).show();
        return;
      default:
        owner.outer.finish();
        return;
    }
  }
}
