package data.observer;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.View;

public abstract class DataSetObservableHolder {

    /**
     * Created once per holder and never replaced, since it is final.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The title of tab i; clicking it selects that page. */
    public abstract View getTitleView(Context context, int index);

    /** The mark under the selected tab, or null for none. */
    public abstract View getIndicator(Context context);

}
