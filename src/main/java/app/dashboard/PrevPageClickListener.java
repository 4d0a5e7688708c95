/*
 * Moves the device detail pager back one page with a smooth scroll, and does nothing when the
 * fragment has no listener.
 */
package app.dashboard;

import android.view.View;

import app.devicelist.ComputerFragment;

// 点击上一页
public class PrevPageClickListener implements View.OnClickListener {

    public final MainScreen page;
    public PrevPageClickListener(MainScreen _page) {
        page = _page;
    }

    @Override
    public void onClick(View view) {
        if(page.deviceFragment.listener!=null) {
            ComputerFragment.ComputerDetailListener detailListener = (ComputerFragment.ComputerDetailListener)page.deviceFragment.listener;
            int currentItem = detailListener.fragment.viewPager.getCurrentItem();
            // Page 0 is the lower limit: from index 2 the pager moves to 1, and from index 0
            // nothing happens.
            if(currentItem > 0) {
                detailListener.fragment.viewPager.setCurrentItem(currentItem-1,true);
            }
        }
    }
}
