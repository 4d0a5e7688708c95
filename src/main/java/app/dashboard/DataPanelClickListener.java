/*
 * Opens the data panel of the TeenagerModePanel it was built with, through the static
 * openDataPanel, on every tap.
 */
package app.dashboard;

import android.view.View;

/** Opens this page's data panel. */
public class DataPanelClickListener implements View.OnClickListener {
    public final TeenagerModePanel page;
    public DataPanelClickListener(TeenagerModePanel _page){page = _page;}
    @Override
    public void onClick(View v) {
        TeenagerModePanel.openDataPanel(page);
    }
}
