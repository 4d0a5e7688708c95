/*
 * Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views, equally wide;
 * the title of the selected page is marked selected (its indicator, if any, is shown below it).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import data.observer.DataSetObservableHolder;

/**
 * Lays out one equal-width title per page, with an optional indicator below.
 */
public class CommonNavigator extends LinearLayout {
    private DataSetObservableHolder adapter;
    private View indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(DataSetObservableHolder adapter) {
        this.adapter = adapter;
    }

    public void onAttachToMagicIndicator() {
        removeAllViews();
        LinearLayout titles = new LinearLayout(getContext());
        titles.setGravity(Gravity.CENTER_VERTICAL);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView(adapter.getTitleView(getContext(), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView(indicator);
        }
        onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        LinearLayout titles = (LinearLayout) getChildAt(0);
        for (int i = 0; titles != null && i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        // There is no onPageScrolled here, so unlike the library the indicator jumps between
        // titles instead of following a drag.
        if (indicator != null && titles != null && titles.getChildCount() > 0) {
            indicator.setTranslationX(titles.getChildAt(0).getWidth() * position);
        }
    }
}
