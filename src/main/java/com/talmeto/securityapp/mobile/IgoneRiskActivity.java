/*
 * Shows the ignored risks in a list backed by riskItems. onCreate builds the list and queues
 * RiskLoader on the repository's executor, which runs LoadAllTask; its RiskListHost callback posts
 * the loaded items back to the UI thread. The adapter reads riskItems directly. cancelIgnore
 * changes riskItems, queues the database delete and sets the result.
 */
package com.talmeto.securityapp.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeto.securityapp.R;
import com.talmeto.securityapp.base.ui.BasicActivity;

import java.util.ArrayList;
import java.util.List;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.DeleteByPathTask;
import apkinfo.db.EliminateApkInfo;
import apkinfo.db.LoadAllTask;

/**
 * The risks the user chose to ignore (/qaxmobile/igonerisk, started for result 3005). Each can be
 * taken off the list; the screen then returns RESULT_OK so that the scan tab offers a new scan.
 */
public class IgoneRiskActivity extends BasicActivity {
    public final List<EliminateApkInfo> riskItems = new ArrayList<>();
    public View emptyView;
    public RecyclerView.Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_igone_risk);
        setupToolbar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.mo_ignore_title));
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.ry_ignore);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RiskAdapter(this);
        list.setAdapter(adapter);
        // The repository returned here is not kept; RiskLoader and cancelIgnore each look it up
        // again.
        ApkInfoRepository.getInstance(this);
        // Loading runs off the UI thread, so the list starts empty until the loaded items arrive.
        ApkInfoRepository.executor.execute(new RiskLoader(this));
    }

    /** Runs on the UI thread once the list is loaded. */
    public static void onLoadFinished(IgoneRiskActivity activity) {
        // For example, with two items, removing both leaves riskItems empty and the empty text is
        // shown; a single remaining item hides it.
        activity.emptyView.setVisibility(activity.riskItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Takes an item off the ignored list. */
    public final void cancelIgnore(int position) {
        // Removing first shifts later items down one index, so the count the adapter reads already
        // matches when notifyItemRemoved runs; the delete by path is queued and not awaited.
        EliminateApkInfo info = riskItems.remove(position);
        ApkInfoRepository.executor.execute(new DeleteByPathTask(ApkInfoRepository.getInstance(this), info.path));
        adapter.notifyItemRemoved(position);
        // Set on each removal, so finishing after any removal reports RESULT_OK.
        setResult(RESULT_OK);
        onLoadFinished(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Loads the ignored items on the repository's executor. */
    public static class RiskLoader implements Runnable {
        public final IgoneRiskActivity activity;

        public RiskLoader(IgoneRiskActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Runs the task directly on this executor thread rather than queuing it again.
            new LoadAllTask(ApkInfoRepository.getInstance(activity), new RiskListHost(this)).run();
        }
    }

    static class RiskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final IgoneRiskActivity activity;

        RiskAdapter(IgoneRiskActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(activity).inflate(R.layout.layout_igone_item, parent, false);
            // Subclassed anonymously only because ViewHolder is abstract; rows are looked up by id
            // on each bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EliminateApkInfo info = activity.riskItems.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_ignore_name)).setText(info.appName);
            ((TextView) holder.itemView.findViewById(R.id.tv_ignore_label)).setText(info.virusName);
            holder.itemView.findViewById(R.id.tv_ignore_cancel).setOnClickListener(
                    v -> activity.cancelIgnore(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Read live from riskItems, so it follows removals at once.
            return activity.riskItems.size();
        }
    }
}
