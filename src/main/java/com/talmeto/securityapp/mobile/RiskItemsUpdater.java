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
        // A null or empty list skips the update, but onLoadFinished still runs on every call.
        if (newItems != null && newItems.size() != 0) {
            holder.this$1.this$0.riskItems.addAll(newItems);
            holder.this$1.this$0.emptyView.setVisibility(View.GONE);
            holder.this$1.this$0.adapter.notifyDataSetChanged();
        }
        IgoneRiskActivity.onLoadFinished(holder.this$1.this$0);
    }

}
