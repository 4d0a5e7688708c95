package app.ui.computerdevice;

import androidx.lifecycle.s_2;

public class ViewModelHolder extends s_2 {
}
