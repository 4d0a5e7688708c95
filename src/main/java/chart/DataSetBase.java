package chart;

import com.github.mikephil.charting.data.Entry;

/**
 * Bounds T to Entry, so every data set shares that entry base.
 */
public interface DataSetBase<T extends Entry> extends DataSet<T> {
	int getEntryCount();
}
