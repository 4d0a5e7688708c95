/*
 * Applies a time-check outcome to the owner's RiskCheckView: progress above 30 marks check_time
 * failed and shows its item, otherwise it passes and the item is hidden. Mode 1 finishes the whole
 * check; other modes restore visibility and report a passed check as a settings return. The
 * progress bar is hidden last.
 */
package app.risk.ui;

import android.view.View;

public class ProgressRunnable implements Runnable {

    public final RiskCheckView.ProgressOwner owner;
    public final int progress;

    public ProgressRunnable(RiskCheckView.ProgressOwner owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (progress > 30) {
            owner.riskView.timeItemLayout.setVisibility(View.VISIBLE);
            owner.riskView.timeActionLayout.setVisibility(View.INVISIBLE);
            owner.riskView.checkResults.put("check_time", false);

        } else {
            owner.riskView.checkResults.put("check_time", true);
            owner.riskView.timeItemLayout.setVisibility(View.GONE);
        }

        if (owner.mode == 1) {
            RiskCheckView.onCheckFinished(owner.riskView);
        } else {
            owner.riskView.restoreVisibility();
            // The unboxing get cannot meet null, because both branches above put check_time.
            if (owner.riskView.checkResults.get("check_time")) {
                owner.riskView.onItemSettingsReturned("check_time");
            }
        }
        owner.riskView.progressBar.setVisibility(View.INVISIBLE);
    }
}
