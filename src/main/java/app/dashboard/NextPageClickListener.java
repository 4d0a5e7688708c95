/*
 * Moves the device detail pager forward one page with a smooth scroll, and does nothing when the
 * fragment has no listener.
 */
package app.dashboard;

import android.view.View;

import app.devicelist.ComputerFragment;

// 点击下一页
public class NextPageClickListener implements View.OnClickListener  {
    public final MainScreen page;
    public NextPageClickListener(MainScreen _page){
        page = _page;
    }
    @Override
    public void onClick(View v) {
        if(page.deviceFragment.listener!=null) {
            // The listener must be a ComputerFragment.ComputerDetailListener, or the cast throws.
            // With three pages, index 1 moves to 2 and index 2 stays put.
            ComputerFragment.ComputerDetailListener detailListener = (ComputerFragment.ComputerDetailListener)page.deviceFragment.listener;
            int currentItem = detailListener.fragment.viewPager.getCurrentItem();
            // Advances only while the index is below the last page.
            if(currentItem < detailListener.fragment.viewPager.getAdapter().getCount() - 1) {
                detailListener.fragment.viewPager.setCurrentItem(currentItem+1,true);
            }
        }
    }
}
