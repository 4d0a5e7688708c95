/*
 * Supplies tab title views from the activity's tabTitles list, one per index, and no indicator
 * view. Each title's click listener carries its index, so tapping it switches the activity's pager
 * to that page.
 */
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talmeto.securityapp.MainActivity;
import data.observer.DataSetObservableHolder;

public class BaseActivityHelper extends DataSetObservableHolder {

    public final MainActivity activity;

  public BaseActivityHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setText(activity.tabTitles.get(index));
        // The selected-state list comes first, so a selected title takes the first color and every
        // other state matches the empty list and takes the second.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#0860F7"), Color.parseColor("#888888")}));
        title.setOnClickListener(new TabClickListener(this, index));
        return title;
    }

    @Override
    public View getIndicator(Context context) {
        return null;
    }
}
