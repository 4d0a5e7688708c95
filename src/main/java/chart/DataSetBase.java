package chart;

/**
 * Bounds T to f3.f_2, so every data set shares that entry base.
 */
public interface DataSetBase<T extends f3.f_2> extends DataSet<T> {
	int getEntryCount();
}
