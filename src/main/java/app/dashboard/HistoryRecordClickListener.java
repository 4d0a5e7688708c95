/*
 * Click handler that opens the teenager-mode history record web page through the router. It sends
 * the panel's device id in both the page URL and the bundle, with fullscreen off and a localized
 * title.
 */
package app.dashboard;

import android.view.View;

import app.devicelist.StringIds;
import app.route.Postcard;
import router.core.Router;

public class HistoryRecordClickListener implements View.OnClickListener {
    /**
     * 闭包模拟，外部类引用
     */
    public final TeenagerModePanel panel;

    public HistoryRecordClickListener(TeenagerModePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        Postcard postcard = Router.getInstance().createPostcard("/qaxteenager/tgwebview");
        // Reads panel.deviceId and panel.activity when clicked, so both must be set on the panel
        // by then; a device id "d1" gives a URL ending in /record?deviceId=d1.
        String webPage = TeenagerModePanel.webBaseUrl + "/record?deviceId=" + this.panel.deviceId;
        postcard.bundle.putString("url", webPage);
        postcard.bundle.putBoolean("fullscreen", false);
        postcard.bundle.putString("deviceId", this.panel.deviceId);
        String title = this.panel.activity.getResources().getString(StringIds.history_record);
        postcard.bundle.putString("title", title);
        postcard.navigate();
    }
}
