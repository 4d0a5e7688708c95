package chart;

/**
 * Fixes LineRadarDataSet's entry type to f3.f_2 for line sets.
 */
public interface LineDataSetBase extends LineRadarDataSet<f3.f_2> {
	
	int getDataCount();

	int getValueCount();
}
