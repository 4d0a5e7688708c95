package ui;

import com.talmeto.securityapp.MainActivity;
import data.observer.DataSetObservableHolder;

/**
 * Gives per-tab listeners access to the main activity and its pager.
 */
public class BaseActivityHelper extends DataSetObservableHolder {

    public final MainActivity activity;

  public BaseActivityHelper(MainActivity activity) {
        this.activity = activity;
    }
}
