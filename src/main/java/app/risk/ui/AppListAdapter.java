/*
 * Binds a list of flagged app entries into a RecyclerView, optionally preceded by one header view
 * at adapter position 0, and wires each row's delete and ignore buttons. Rows show data from apps,
 * but the button handlers cast the listener to ScanFragment and change that fragment's appList and
 * counters, then tell the fragment's adapter which positions changed. Each data index is the
 * adapter position minus one to skip the header, and each notify call adds the one back.
 */
package app.risk.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.CommonUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.qowlsdk.entities.QowlAppInfo;

import app.scan.ScanFragment;
import app.scan.StringIds;
import app.stats.AnalyticsHelper;

import java.util.List;
import com.talmeto.securityapp.R;

public class AppListAdapter extends RecyclerView.Adapter {
    public List<QowlAppInfo> apps;
    public Activity activity;
    public View headerView;
    public boolean showActions;
    public AppActionListener listener;
    /** Set by the result panel's "view all"; the rows don't read them. */
    public boolean showEliminated;
    public String virusDbCurrentTime;

    public AppListAdapter(List<QowlAppInfo> apps, Activity activity, AppActionListener listener) {
        this.apps = apps;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With a header the count is one more than the list, so three apps give positions 0 to 3.
        return headerView == null ? apps.size() : headerView != null ? apps.size() + 1 : apps.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only two view types come out of here: 0 for the header at position 0 and 2 for every app
        // row.
        if (headerView == null) {
            return 2;
        }
        if (position == 0) {
            return 0;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Header positions need no binding because the header view is handed over ready-made in
        // onCreateViewHolder.
        if (getItemViewType(index) == 0) {
            return;
        }
        if (getItemViewType(index) == 1) {
            return;
        }
        // the header occupies adapter position 0
        final int position = index - 1;
        // The handlers below capture this position and index fragment.appList with it, so that
        // list must match the rows.
        AppViewHolder viewHolder = (AppViewHolder) holder;
        apps.get(position).getAppName();

        QowlAppInfo info = apps.get(position);
        viewHolder.nameView.setText(info == null ? "" : risk.RiskUtils.getDisplayName(0, info.getPath(), info.getAppName()));

        // INVISIBLE rather than GONE keeps the buttons' space, so rows do not reflow when actions
        // are toggled.
        if (showActions) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.ignoreButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
            viewHolder.ignoreButton.setVisibility(View.INVISIBLE);
        }
        viewHolder.virusNameView.setText(risk.RiskUtils.getVirusLabel(activity, apps.get(position).getRawVirusName()));
        // The handler uses the position captured at bind time; the notifyItemRangeChanged calls
        // after a removal rebind later rows, so their captured positions shift down with the list.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ScanFragment fragment = (ScanFragment) listener;
                    // Entries on a data path are treated as installed apps and go through the
                    // system uninstall screen; any other file is deleted directly.
                    if (risk.RiskUtils.isDataPath(fragment.appList.get(position).getPath())) {
                        // installed app: ask the system to uninstall it
                        String packageName = fragment.appList.get(position).getPackageName();
                        Activity hostActivity = fragment.activity;
                        Log.d("TAG", "UninstallApk: " + packageName);
                        Uri uri = Uri.parse("package:" + packageName);
                        Intent intent = new Intent(Intent.ACTION_DELETE, uri);
                        // EXTRA_RETURN_RESULT asks the uninstaller to report back, and code 3001
                        // identifies that result to the host activity; selectedPosition records
                        // the row, since this branch leaves the list unchanged.
                        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                        hostActivity.startActivityForResult(intent, 3001);
                        fragment.selectedPosition = position;
                    } else if (CommonUtils.deleteFile(fragment.appList.get(position).getPath())) {
                        // Example: with five entries and position 2, removal leaves four,
                        // notifyItemRemoved gets adapter position 3, and the range change covers 4
                        // - 2 = 2 rows from position 3, exactly the rows that moved up.
                        fragment.appList.remove(position);
                        fragment.adapter.notifyItemRemoved(position + 1);
                        fragment.adapter.notifyItemRangeChanged(position + 1, fragment.appList.size() - position);
                        fragment.decrementDangerAndRefresh();
                    }
                    // The event is tracked after either branch, even when deleteFile reports
                    // failure.
                    AnalyticsHelper.getInstance().trackEvent(fragment.activity, "virus_risk_fix_delete", "virus_risk_fix_delete");
                }
            }
        });
        // The label uses the same data-path test as the click handler, so it says uninstall
        // exactly when a click opens the uninstaller.
        if (risk.RiskUtils.isDataPath(apps.get(position).getPath())) {
            viewHolder.deleteButton.setText(activity.getString(StringIds.mo_uninstall));
        } else {
            viewHolder.deleteButton.setText(activity.getString(StringIds.mo_dell));
        }

        viewHolder.ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ScanFragment fragment = (ScanFragment) listener;
                    QowlAppInfo skipped = fragment.appList.get(position);
                    if (risk.RiskUtils.isDataPath(fragment.appList.get(position).getPath())) {
                        // The report kind is 0 for a data-path entry and 1 for any other file.
                        risk.RiskUtils.reportVirus(0, skipped, fragment.activity);
                    } else {
                        risk.RiskUtils.reportVirus(1, skipped, fragment.activity);
                    }
                    fragment.appList.remove(position);
                    fragment.adapter.notifyItemRemoved(position + 1);
                    fragment.adapter.notifyItemRangeChanged(position + 1, fragment.appList.size() - position);
                    // The pre-increment stores the new ignore total in virusCount before the
                    // result view shows it.
                    fragment.resultView.updateIgnoreCount(++fragment.virusCount);
                    fragment.decrementDangerAndRefresh();
                    AnalyticsHelper.getInstance().trackEvent(fragment.activity, "virus_skip_risk", "virus_skip_risk");
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header comes back as its own holder; the holder constructor skips view lookups for
        // it, so its fields stay null.
        if (headerView != null && viewType == 0) {
            return new AppViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qowl_item, parent, false);
        return new AppViewHolder(view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public TextView virusNameView;

        public TextView ignoreButton;
        public TextView deleteButton;

        public AppViewHolder(View view) {
            super(view);
            if (view == headerView) {
                return;
            }
            virusNameView = view.findViewById(R.id.tv_qowl_virusName);
            ignoreButton = view.findViewById(R.id.bt_ignore_apk);
            deleteButton = view.findViewById(R.id.bt_del_apk);
            nameView = view.findViewById(R.id.tv_qowl_name);
            LinearLayout layout = view.findViewById(R.id.ly_gowl_item);
        }
    }

    /**
     * Declares no methods; the click handlers cast the listener to ScanFragment, so any other
     * implementation fails with a ClassCastException on click.
     */
    public interface AppActionListener {
    }

}
