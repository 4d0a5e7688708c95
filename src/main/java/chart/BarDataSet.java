package chart;

import com.github.mikephil.charting.data.Entry;

/** Baseinterface of a Bar-DataSet */
public interface BarDataSet extends DataSetBase<Entry> {
	
	/**
	 * Entries are fixed to Entry, unlike DataSet's generic T.
	 */
	boolean isStacked();

	String[] getLabels();

	int getStackSize();
}
