/*
 * Extends ChartDataProvider with a Transformer for each y-axis side, data typed as
 * BarLineScatterCandleBubbleData, and the lowest and highest visible x values.
 */
package chart.provider;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.YAxis;

public interface BarLineDataProvider extends ChartDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
