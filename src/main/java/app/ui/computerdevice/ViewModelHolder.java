/*
 * Empty lifecycle ViewModel with no state or behavior of its own.
 */
package app.ui.computerdevice;

import androidx.lifecycle.ViewModel;

public class ViewModelHolder extends ViewModel {
}
