package app.dashboard;

import android.view.View;

public class ScanClickListener implements View.OnClickListener {
    public final TeenagerModePanel page;
    public ScanClickListener(TeenagerModePanel _page){page = _page;}
    @Override
    public void onClick(View v) {
        // Opens this page's data panel, the same action as RescanClickListener.
        TeenagerModePanel.openDataPanel(page);
    }
}
