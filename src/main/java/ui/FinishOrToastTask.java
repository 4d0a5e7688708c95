/*
 * Runs one of two actions on the activity reached through outer.outer: kind 0 shows a short toast
 * reporting a failed query, and any other kind finishes the activity.
 */
package ui;

import android.widget.Toast;

import com.talmeto.securityapp.MainActivity.UpdateCheckCallback;

public final class FinishOrToastTask implements Runnable {
    public final int kind;
    public final UpdateCheckCallback outer;
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Toast.makeText(outer.outer, "查询失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                outer.outer.finish();
                return;
        }
    }

    public FinishOrToastTask(UpdateCheckCallback outer, int k) {
        this.kind = k;
        this.outer = outer;
    }
}
