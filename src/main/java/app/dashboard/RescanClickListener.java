package app.dashboard;

import android.view.View;

public class RescanClickListener implements View.OnClickListener {
    public final TeenagerModePanel page;
    public RescanClickListener(TeenagerModePanel _page){page = _page;}
    @Override
    public void onClick(View v) {
        // Rescanning reopens this page's data panel, the same as ScanClickListener.
        TeenagerModePanel.openDataPanel(page);
    }
}
