/*
 * Runnable that merges a batch of risk items into the activity reached through
 * holder.loader.activity, then reports that loading has finished.
 */
package com.talmeto.securityapp.mobile;

import android.view.View;

import java.util.List;

public class RiskItemsUpdater implements Runnable {
    public final RiskListHost holder;
    public final List newItems;

    public RiskItemsUpdater(RiskListHost holder, List newItems) {
        this.holder = holder;
        this.newItems = newItems;
    }

    @Override
    public void run() {
        // Null or empty batches leave the list and empty view untouched, but onLoadFinished below
        // still runs either way.
        if (newItems != null && newItems.size() != 0) {
            holder.loader.activity.riskItems.addAll(newItems);
            holder.loader.activity.emptyView.setVisibility(View.GONE);
            holder.loader.activity.adapter.notifyDataSetChanged();
        }
        IgoneRiskActivity.onLoadFinished(holder.loader.activity);
    }

}
