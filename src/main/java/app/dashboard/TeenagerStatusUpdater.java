/*
 * UI-thread step that applies a teenager-mode status reply to its TeenagerModePanel. A true value
 * marks the panel on, stores the current time in MMKV under a per-device key, switches the card to
 * its on styling, and starts three follow-up requests: the rule list, the four latest history
 * records and the line chart data. A false value switches the card to the off styling with the
 * info text. In every case the device's state is passed to TeenagerStates, with a null reply or
 * value counted as off; only then are the panel's views left untouched.
 */
package app.dashboard;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.devicelist.DrawableIds;
import app.devicelist.StringIds;
import home.TeenagerStates;
import teenagerbiz.HistoryListHandler;
import teenagerbiz.LineChartHandler;
import teenager.TeenagerBiz;
import app.util.AppUtils;
import com.talmeto.securityapp.R;

public class TeenagerStatusUpdater implements Runnable {
    /**
     * 闭包模拟，外部类引用
     */
    public final TeenagerModePanel.StatusRequest requestHolder;
    public final ResponseResult apiResult;

    public TeenagerStatusUpdater(TeenagerModePanel.StatusRequest requestHolder, ResponseResult apiResult) {
        this.requestHolder = requestHolder;
        this.apiResult = apiResult;
    }

    @Override
    public void run() {
        // 根据状态设置UI
        if (this.apiResult != null && this.apiResult.value != null) {
            // The value must be a Boolean; any other type throws ClassCastException here on the UI
            // thread.
            Boolean status = (Boolean) apiResult.value;
            if (status.booleanValue()) {
                // 记录开关状态及开启时间
                this.requestHolder.owner.modeActive = true;
                String deviceId = this.requestHolder.deviceId;
                long curTime = System.currentTimeMillis();
                MMKV mmkv = MMKV.defaultMMKV();
                // The key is per device, for example "teenagerStateTime.d1", and it is overwritten
                // with the current epoch milliseconds on every on reply, not only when the mode
                // was first turned on.
                mmkv.putLong("teenagerStateTime."+deviceId, curTime);

                TeenagerModePanel panel = this.requestHolder.owner;
                panel.enabled = true;
                panel.switchLayout.setVisibility(View.VISIBLE);
                panel.statusText.setText(panel.activity.getResources().getString(StringIds.turn_on));
                Drawable phoneDrawable = panel.activity.getResources().getDrawable(DrawableIds.childmode_bg);
                panel.stateIcon.setImageDrawable(phoneDrawable);
                // The on-state drawable is set but then hidden, and the off branch makes the icon
                // visible again.
                panel.stateIcon.setVisibility(View.INVISIBLE);
                // 状态区域背景图
                panel.tileLayout.setBackgroundResource(DrawableIds.on_chidmode_bg);
                // This replaces the resource set on the line above, so the final background is
                // panel.backgroundDrawable, and a null drawable leaves the tile with no
                // background.
                panel.tileLayout.setBackground(panel.backgroundDrawable);
                //标题和规则描述前景色
                panel.titleText.setTextColor(Color.WHITE);
                panel.ruleText.setTextColor(Color.WHITE);
                panel.onIconView.setVisibility(View.VISIBLE);
                panel.statusText.setTextColor(panel.activity.getResources().getColor(R.color.tg_text_green));
                panel.disabledIcon.setVisibility(View.VISIBLE);

                // 拉取规则列表
                panel.loadRuleList(panel.deviceId);

                // 加载历史记录
                TeenagerBiz teenager = App.Inst().getTeenager();
                HistoryResultCallback historyCallback = new HistoryResultCallback(panel);
                JSONObject historyParams = new JSONObject();
                try {
                    // Requests the first page of four records from offset 0 for this device, with
                    // passRule set to 0.
                    historyParams.put("offset", 0);
                    historyParams.put("limit", 4);
                    historyParams.put("deviceId", panel.deviceId);
                    historyParams.put("passRule", 0);
                    String body = AppUtils.toUnescapedJson(historyParams);
                    App.Inst().getHttpBiz().post("/api/teenager-center/v1/history_list", body,
                            new HistoryListHandler(teenager, historyCallback));
                } catch (Exception e) {
                    // A failure while building or posting is reported through the same callback
                    // instead of being thrown.
                    historyCallback.onResult(new ResponseResult<>(Response.buildException(e), null));
                }

                // 加载折线图数据
                TeenagerBiz teenager1 = App.Inst().getTeenager();
                ChartResultCallback chartCallback = new ChartResultCallback(panel);
                JSONObject chartParams = new JSONObject();
                try {
                    chartParams.put("deviceId", panel.deviceId);
                    // The chart type value 2 is sent as is to the line-chart endpoint.
                    chartParams.put("chartType", 2);
                    String body = AppUtils.toUnescapedJson(chartParams);
                    App.Inst().getHttpBiz().post("/api/teenager-center/v1/line_chart", body,
                            new LineChartHandler(teenager1, chartCallback));
                } catch (Exception e) {
                    chartCallback.onResult(new ResponseResult<>(Response.buildException(e), null));
                }
            } else {
                // Off state: hides the switch area, restores the plain tile background, shows the
                // disabled state icon and hides the on icons.
                TeenagerModePanel panel = this.requestHolder.owner;
                panel.enabled = false;
                panel.statusText.setText(panel.activity.getResources().getString(StringIds.closure));
                panel.statusText.setTextColor(panel.activity.getResources().getColor(R.color.tg_switch_info));
                panel.switchLayout.setVisibility(View.GONE);
                Drawable phoneDrawable = panel.activity.getResources().getDrawable(DrawableIds.childmode_bg_disabled);
                panel.tileLayout.setBackgroundResource(R.drawable.tile_background);
                panel.stateIcon.setImageDrawable(phoneDrawable);
                panel.stateIcon.setVisibility(View.VISIBLE);
                panel.onIconView.setVisibility(View.GONE);
                panel.titleText.setTextColor(Color.BLACK);
                panel.disabledIcon.setVisibility(View.GONE);
                //规则描述
                panel.ruleText.setTextColor(panel.activity.getResources().getColor(R.color.tg_switch_info));
                panel.ruleText.setText(panel.activity.getResources().getString(StringIds.teenger_info));
            }
            // Runs after the views are updated in both branches, so other readers of
            // TeenagerStates see true or false to match the card.
            TeenagerStates.update(this.requestHolder.deviceId, (Boolean) this.apiResult.value);
        } else {
            // A missing reply or value is recorded as off.
            TeenagerStates.update(this.requestHolder.deviceId, false);
        }
    }
}
