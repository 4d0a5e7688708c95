package chart;

/** Baseinterface of a Bar-DataSet */
public interface BarDataSet extends DataSetBase<f3.f_2> {
	
	/**
	 * Entries are fixed to f3.f_2, unlike DataSet's generic T.
	 */
	boolean isStacked();

	String[] getLabels();

	int getStackSize();
}
