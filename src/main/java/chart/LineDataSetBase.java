package chart;

import com.github.mikephil.charting.data.Entry;

/**
 * Fixes LineRadarDataSet's entry type to Entry for line sets.
 */
public interface LineDataSetBase extends LineRadarDataSet<Entry> {
	
	int getDataCount();

	int getValueCount();
}
