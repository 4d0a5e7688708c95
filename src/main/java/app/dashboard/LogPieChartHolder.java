/*
 * Dashboard card that shows three log counts as a ring chart and three text labels. bindData dims
 * the card when the device status is 0. showCounts builds the ring: positive counts are raised to
 * at least 1% of the total so small slices stay visible, non-positive counts get no slice, and
 * when no count is positive three equal placeholder slices are drawn. The chart and the three text
 * views are public fields the constructor does not set, so they must be assigned before showCounts
 * runs.
 */
package app.dashboard;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

import app.ui.computerdevice.ComputerDeviceFragment;
import app.device.DeviceInfo;
import state.DeviceHolder;

public class LogPieChartHolder extends BaseCardHolder {
    /**
     * 圆环统计图
     */
    public PieChart chart;
    /**
     * 第1条日志数量文本
     */
    public TextView firstCountText;
    /**
     * 第2条日志数量文本
     */
    public TextView secondCountText;
    /**
     * 第3条日志数量文本
     */
    public TextView thirdCountText;

    public LogPieChartHolder(ComputerDeviceFragment fragment, FrameLayout layout) {
        super(fragment, layout);
    }

    @Override
    public void bindData(DeviceHolder data) {
        // A missing info object leaves the card's opacity as it was.
        DeviceInfo deviceInfo = (DeviceInfo) data.info;
        if (deviceInfo == null) return;
        // Status 0 draws the whole card at half opacity; any other status restores full opacity.
        if (deviceInfo.status == 0) {
            this.layout.setAlpha(0.5f);
        } else {
            this.layout.setAlpha(1);
        }
    }

    /**
     * 显示三类日志的数量及其圆环占比
     * @param count1 第1类日志数量，-1表示无数据
     * @param count2 第2类日志数量，-1表示无数据
     * @param count3 第3类日志数量，-1表示无数据
     */
    public void showCounts(int count1, int count2, int count3) {
        // Size used for each of the three equal slices when no count is positive, so the ring is
        // still drawn.
        final float MIN_PART = 1.0F;
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (count1 > 0 || count2 > 0 || count3 > 0) {
            // Non-positive counts, such as -1 for no data, add nothing to the sum, which is a
            // long.
            long sum = (count1 > 0 ? count1 : 0) + (count2 > 0 ? count2 : 0) + (count3 > 0 ? count3 : 0);
            // Integer division, so a sum under 100 gives p = 0 and every positive count keeps its
            // own value.
            long p = sum / 100; // 总数的1%
            // 正数至少占总数的1%，非正数为0
            long part1;
            // Example: counts 5000, 10, 0 give sum 5010 and p 50, so part1 = 5000, part2 is raised
            // from 10 to 50 and part3 = 0.
            if (p >= count1 || count1 <= 0) {
                part1 = count1 <= 0 ? 0 : p;
            } else {
                part1 = count1;
            }
            long part3;
            if (p >= count3 || count3 <= 0) {
                part3 = count3 <= 0 ? 0 : p;
            } else {
                part3 = count3;
            }
            long part2;
            if (p >= count2 || count2 <= 0) {
                part2 = count2 <= 0 ? 0 : p;
            } else {
                part2 = count2;
            }
            // Entries are added third, second, first, so the first color below goes to count3 and
            // the last to count1.
            entries.add(new PieEntry(part3));
            entries.add(new PieEntry(part2));
            entries.add(new PieEntry(part1));
        } else {
            entries.add(new PieEntry(MIN_PART));
            entries.add(new PieEntry(MIN_PART));
            entries.add(new PieEntry(MIN_PART));
        }
        // The empty label keeps the data set nameless, and value text is turned off both here and
        // on the PieData.
        PieDataSet labelRule = new PieDataSet(entries, "");
        labelRule.setDrawValues(false);
        // Leaves a 3 dp gap between slices, and a highlighted slice moves out by 5 dp.
        labelRule.setSliceSpace(3);
        MPPointF offset = new MPPointF(0.0F, 40.0F);
        labelRule.setIconsOffset(offset);
        labelRule.setSelectionShift(5);

        ArrayList<Integer> colors = new ArrayList<>();
        int alpha = 0xFF;
        // Red, yellow and blue, applied in entry order, so they match count3, count2 and count1.
        colors.add(Color.argb(alpha, 0xFF, 0x4C, 0x5D));
        colors.add(Color.argb(alpha, 0xFE, 0xCC, 0x1E));
        colors.add(Color.argb(alpha, 0x3C, 0x85, 0xFF));
        labelRule.setColors(colors);
        PieData ruleData = new PieData(labelRule);
        ruleData.setDrawValues(false);
        this.chart.setData(ruleData);

        // undo all highlights
        this.chart.highlightValues(null);
        // Redraws with the new data; the second invalidate below picks up the rotation and center
        // text.
        this.chart.invalidate();

        // -90 degrees is the 12 o'clock position in this chart library, so the first entry
        // (count3) starts at the top.
        this.chart.setRotationAngle(-90);
        // N/A shows only when the raw int sum is negative: -1, -1, -1 gives -3 and N/A, 0, 0, 0
        // shows 0, and -1, 5, 0 shows 4.
        int total = count1 + count2 + count3;
        this.chart.setCenterText("" + (total < 0 ? "N/A" : total) + "\n" + "日志数量");
        this.chart.invalidate();
        // Only exactly -1 prints N/A; any other value, including other negatives, prints as a
        // number.
        this.firstCountText.setText(count1 == -1 ? "N/A" : ("" + count1));
        this.secondCountText.setText(count2 == -1 ? "N/A" : ("" + count2));
        this.thirdCountText.setText(count3 == -1 ? "N/A" : ("" + count3));
    }
}
