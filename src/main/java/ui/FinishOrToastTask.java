package ui;

import android.widget.Toast;

import com.talmeto.securityapp.MainActivity.ResultHandler;

/**
 * Kind 0 shows a short "query failed" toast. Any other kind finishes the handler's activity.
 */
public final class FinishOrToastTask implements Runnable {
    public final int kind;
    public final ResultHandler outer;
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Toast.makeText(outer.activity, "查询失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                outer.activity.finish();
                return;
        }
    }

    public FinishOrToastTask(ResultHandler outer, int k) {
        this.kind = k;
        this.outer = outer;
    }
}
