/*
 * When the tab is clicked, switches the helper's activity pager to the tab index captured at
 * construction.
 */
package ui;

import android.view.View;

public class TabClickListener implements View.OnClickListener {

    public final BaseActivityHelper host;
    public final int index;
  public  TabClickListener(BaseActivityHelper host, int i) {
        this.host = host;
        this.index = i;
    }

    public void onClick(View view) {
        host.activity.viewPager.setCurrentItem(index);
    }
}
