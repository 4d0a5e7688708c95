package app.dashboard;

import android.view.View;

/** The teenager-mode tile: opens the device's data panel page. */
public class TeenagerSwitchClickListener implements View.OnClickListener {
    public final TeenagerModePanel page;

    public TeenagerSwitchClickListener(TeenagerModePanel page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        TeenagerModePanel.openDataPanel(page);
    }
}
