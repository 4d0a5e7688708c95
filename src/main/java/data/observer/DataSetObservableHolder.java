package data.observer;

import android.database.DataSetObservable;

public abstract class DataSetObservableHolder {

    /**
     * Created once per holder and never replaced, since it is final.
     */
    public final DataSetObservable observable = new DataSetObservable();

}
