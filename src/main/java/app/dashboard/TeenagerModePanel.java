/*
 * Dashboard card for a device's teenager mode. loadStatus posts the device id to the status
 * endpoint, and its StatusRequest callback posts a TeenagerStatusUpdater to the UI thread. That
 * updater restyles this panel and, when the mode is on, calls loadRuleList and starts the history
 * and chart requests; the rule reply comes back through RuleListRequest and RuleTextUpdater in the
 * same way. addHistoryItem and drawTrendChart fill the history rows and the line chart. The
 * activity and view fields are public and not set by the constructor, so they must be assigned
 * before any request or drawing method runs.
 */
package app.dashboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import app.ui.computerdevice.ComputerDeviceFragment;
import app.devicelist.StringIds;
import teenagerbiz.HistoryItem;
import teenagerbiz.RuleListHandler;
import teenagerbiz.StatusHandler;
import teenager.TeenagerBiz;
import app.util.AppUtils;
import app.route.Postcard;
import router.core.Router;
import com.talmeto.securityapp.R;

public class TeenagerModePanel extends BaseCardHolder {
    /**
     * Used for resources, inflation and posting callbacks to the UI thread; a null activity fails
     * in every one of those paths.
     */
    public Activity activity;
    public String deviceId;
    /** 是否启用 */
    public boolean enabled;
    /**
     * Set to true by TeenagerStatusUpdater when an on status arrives; the off branch there leaves
     * it as it was.
     */
    public boolean modeActive = false;
    public LinearLayout switchLayout;
    public LinearLayout tileLayout;
    public LinearLayout actionLayout;
    public LinearLayout infoLayout;
    /**
     * 状态
     */
    public TextView statusText;
    public TextView titleText;
    /**
     * 规则
     */
    public TextView ruleText;
    /**
     * 背景
     */
    public BitmapDrawable backgroundDrawable;
    /**
     * 状态图标
     */
    public ImageView stateIcon;
    /**
     * 开启图标
     */
    public ImageView onIconView;
    /**
     * Shown in the on state and hidden in the off state by TeenagerStatusUpdater.
     */
    public ImageView disabledIcon;
    /**
     * 历史记录容器
     */
    public LinearLayout historyContainer;
    /**
     * Reassigned by each addHistoryItem call, so these three point at the views of the last row
     * added.
     */
    public TextView historyNameText;
    public TextView historyTimeText;
    public TextView historyTypeText;

    /**
     * 小折线图
     */
    public LineChart lineChart;
    /**
     * Static and shared by every panel, this method and HistoryRecordClickListener, so changing it
     * moves all teenager web pages at once.
     */
    public static String webBaseUrl = "qax://webapp.teenagerapp.example";

    public TeenagerModePanel(ComputerDeviceFragment fragment, FrameLayout layout, String deviceId) {
        super(fragment, layout);
        this.deviceId = deviceId;
    }

    /**
     * Static and takes the panel explicitly, so it works from any click handler that holds the
     * panel; panel.activity must be set for the title lookup.
     */
    public static void openDataPanel(TeenagerModePanel panel) {
        Postcard postcard = Router.getInstance().createPostcard("/qaxteenager/tgwebview");
        String webPage = webBaseUrl + "/dataPanel?deviceId=" + panel.deviceId;
        postcard.bundle.putString("url", webPage);
        postcard.bundle.putBoolean("fullscreen", false);
        postcard.bundle.putString("deviceId", panel.deviceId);
        String title = panel.activity.getResources().getString(StringIds.data_display);
        postcard.bundle.putString("title", title);
        postcard.navigate();
    }

    /**
     * 配置图表显示数据源
     *
     * @param entries      数据点
     * @param matchColor   RGB颜色，如#008CFF
     * @param fillDrawable 渐变阴影
     * @return 折线数据集
     */
    public final LineDataSet createLineDataSet(List<Entry> entries, String matchColor, Drawable fillDrawable) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // matchColor must be a valid color such as #008CFF.
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        // 线的颜色
        int matchBlue = Color.parseColor(matchColor);
        lineDataSet.setColor(matchBlue);
        lineDataSet.setLineWidth(1.f);
        lineDataSet.setDrawCircles(false);
        int pointColor = Color.parseColor("#008CFF");
        lineDataSet.setCircleColor(pointColor);
        lineDataSet.setCircleHoleColor(Color.parseColor("#008CFF"));
        // Horizontal bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // 渐变填充
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(fillDrawable);
        return lineDataSet;
    }

    /** 规则列表请求的回调 */
    public static class RuleListRequest implements ValueCallback {
        /**
         * Kept so the UI step can reach the panel's activity and ruleText.
         */
        final TeenagerModePanel owner;

        RuleListRequest(TeenagerModePanel owner) {
            this.owner = owner;
        }

        @Override
        public void onResult(Object apiResult) {
            ResponseResult apiResult2 = (ResponseResult) apiResult;
            Runnable updater = new RuleTextUpdater(this, apiResult2);
            // Views are touched only inside RuleTextUpdater, which runs on the UI thread, so this
            // callback can be invoked from any thread.
            owner.activity.runOnUiThread(updater);
        }
    }

    /** 开关状态请求的回调 */
    public static class StatusRequest implements ValueCallback {
        final TeenagerModePanel owner;
        /**
         * The device id given to loadStatus, kept apart from owner.deviceId and used as the MMKV
         * and TeenagerStates key.
         */
        final String deviceId;

        StatusRequest(TeenagerModePanel owner, String deviceId) {
            this.owner = owner;
            this.deviceId = deviceId;
        }

        @Override
        public void onResult(Object apiResult) {
            ResponseResult apiResult2 = (ResponseResult) apiResult;
            TeenagerStatusUpdater updater = new TeenagerStatusUpdater(this, apiResult2);
            // Posted to the UI thread because TeenagerStatusUpdater changes many panel views.
            owner.activity.runOnUiThread(updater);
        }
    }

    /**
     * Posts {"deviceId": ...} to the rule-list endpoint, and RuleListHandler passes the reply to
     * the RuleListRequest.
     */
    public final void loadRuleList(String deviceId) {
        TeenagerBiz teenager = App.Inst().getTeenager();
        RuleListRequest request = new RuleListRequest(this);
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId);
            String body = AppUtils.toUnescapedJson(params);
            App.Inst().getHttpBiz().post("/api/teenager-center/v1/rc_lists", body, new RuleListHandler(teenager, request));
        } catch (Exception e) {
            // A failure while building or posting the body goes through the same callback, so the
            // rule text is still refreshed on the UI thread.
            request.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    /**
     * Inflates one history row and appends it to historyContainer, with equal layout weight so
     * rows share the container's space.
     */
    public final void addHistoryItem(HistoryItem history, int position) {
        LayoutInflater factory = LayoutInflater.from(activity);
        LinearLayout view = (LinearLayout) factory.inflate(R.layout.teenager_history_list_item, null);
        LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        view.setLayoutParams(pm);
        historyNameText = (TextView) view.findViewById(R.id.tg_history_name);
        historyTimeText = (TextView) view.findViewById(R.id.tg_history_time);
        historyTypeText = (TextView) view.findViewById(R.id.tg_history_type);
        // 显示数据
        historyNameText.setText(history.name + " " + history.detail);
        if (!TextUtils.isEmpty(history.time)) {
            // time is read as epoch milliseconds; a non-numeric string throws
            // NumberFormatException and no row is added. An empty or null time leaves the time
            // view unset.
            long time = Long.parseLong(history.time);
            // Formats in the device's default time zone and locale, giving for example 2024-01-05
            // 13:07.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(time);
            String dateStr = sdr.format(date);
            historyTimeText.setText(dateStr);
        }
        // 允许还是阻断
        if (history.action == 0) {
            historyTypeText.setBackgroundResource(R.drawable.teenager_history_green);
            historyTypeText.setText(activity.getResources().getString(StringIds.allow));
        } else {
            historyTypeText.setBackgroundResource(R.drawable.teenager_history_orange);
            historyTypeText.setText(activity.getResources().getString(StringIds.block));
        }
        // View.VISIBLE is 0, so a non-zero position is passed straight to setVisibility and read
        // as a visibility constant; for example, 8 (View.GONE) hides the row.
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(position);
        }
        historyContainer.addView(view);
    }

    /**
     * Posts {"deviceId": ...} to the status endpoint. StatusHandler delivers the reply to
     * StatusRequest, which restyles the panel on the UI thread.
     */
    public final void loadStatus(String deviceId) {
        TeenagerBiz teenager = App.Inst().getTeenager();
        // 设置响应回调
        StatusRequest request = new StatusRequest(this, deviceId);
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId);
            String body = AppUtils.toUnescapedJson(params);
            // 调用业务
            App.Inst().getHttpBiz().post("/api/teenager-center/v1/status", body, new StatusHandler(teenager, request));
        } catch (Exception e) {
            // Errors are routed into the same callback, so the updater still runs and records the
            // state as off when no value is present.
            request.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    /**
     * 展示历史记录折线图
     *
     * @param weekLabel  时间轴标签
     * @param countList  第一条折线的数据
     * @param labelValue 第二条折线的数据
     */
    public final void drawTrendChart(String[] weekLabel, List<Entry> countList, List<Entry> labelValue) {
        // With no data, the chart shows only blank spaces instead of the library's default
        // message.
        lineChart.setNoDataText("  "); // 无数据时显示的文字
        lineChart.setNoDataTextColor(Color.parseColor("#00bcef")); // 无数据时的显示文字颜色
        // ZOOM
        lineChart.setScaleEnabled(false); // 设置缩放禁用
        lineChart.setHighlightPerTapEnabled(false); // 设置点击不高亮
        // 描述文字
        lineChart.getDescription().setEnabled(false);
        // 边框
        lineChart.setDrawBorders(false);
        // 图例
        lineChart.getLegend().setEnabled(false);
        lineChart.setHighlightPerDragEnabled(
                false); // 拖动时不高亮
        lineChart.setExtraBottomOffset(10); // 图表底部额外的偏移量
        XAxis xAxis = lineChart.getXAxis();
        // ------------------------- x轴 -----------
        // 超过3个标签时只保留第0、2、4个
        if (weekLabel != null && weekLabel.length > 3) {
            for (int i = 0; i < weekLabel.length; i++) {
                if (i == 0 || i == 2 || i == 4) {
                    weekLabel[i] = weekLabel[i];
                } else {
                    weekLabel[i] = "";
                }
            }
        }
        // Each label is drawn at the x index of the same position, so entry x values are expected
        // to be whole indexes into weekLabel.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weekLabel));
        xAxis.setTextColor(activity.getResources().getColor(R.color.tg_switch_info));
        xAxis.setDrawGridLines(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setSpaceMax(0.1f);
        xAxis.setSpaceMin(0.1f);
        // Granularity 1 stops the axis from drawing labels between whole x indexes.
        xAxis.setGranularity(1.f);
        xAxis.setGranularityEnabled(true);
        float[] lineArray = new float[]{10f, 10f};
        xAxis.enableGridDashedLine(lineArray[0], lineArray[1], 0f);
        xAxis.setGridColor(Color.parseColor("#4D000000"));
        float[] lineArray1 = new float[]{30f, 20f, 30f, 20f};
        // This call replaces the dash pattern set two lines up, so grid lines use 30 on and 20 off
        // with phase 20.
        xAxis.enableGridDashedLine(lineArray1[0], lineArray1[1], 20);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        // ---------------------------- Y轴 --------------------------
        YAxis yAxis = lineChart.getAxisLeft();
        // The minimum of 0 still fixes the baseline at zero even though the left axis is hidden.
        yAxis.setAxisMinimum(0f);
        yAxis.setEnabled(false);
        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);
        // 设置数据源
        LineData dataSets = null;
        // Both lists must be non-empty; otherwise null data is set and the chart shows its blank
        // no-data text.
        if (countList.size() != 0 && labelValue.size() != 0) {
            Drawable barDrawable = this.activity.getResources().getDrawable(R.drawable.orange_gradient);

            Drawable phoneDrawable = this.activity.getResources().getDrawable(R.drawable.green_gradient);
            String curColor = "#3EE638";
            String preColor = "#FFBD2E";
            ILineDataSet lineDataSet[] = new ILineDataSet[2];
            {
                // countList gets the green line and gradient and labelValue the orange ones, in
                // that data-set order.
                lineDataSet[0] = createLineDataSet(countList,
                        curColor, phoneDrawable); //countList包含着每个点的值
                lineDataSet[1] = createLineDataSet(labelValue,
                        preColor, barDrawable);
            }
            dataSets = new LineData(lineDataSet);
            dataSets.setDrawValues(false);
        }
        // Replaces any earlier data, so calling this again redraws from scratch.
        lineChart.setData(dataSets);
        lineChart.invalidate();
    }
}
