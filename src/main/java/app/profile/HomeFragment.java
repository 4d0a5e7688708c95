/*
 * A ViewModel whose constructor puts a fixed string into a local MutableLiveData.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeFragment extends ViewModel {

    public HomeFragment() {
        MutableLiveData<String> text = new MutableLiveData<>();
        text.setValue("This is home fragment");
    }
}
