/*
 * Dismisses the device menu popup when the gap beside it is tapped; only the popup window given at
 * construction is touched.
 */
package app.dashboard;

import android.view.View;
import android.widget.PopupWindow;

/** A tap beside the device menu closes it. */
public class EmptyGapClickListener implements View.OnClickListener {
    public final MainScreen owner;
    public final PopupWindow popupWindow;

    public EmptyGapClickListener(MainScreen screen, PopupWindow popupWindow) {
        this.owner = screen;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
