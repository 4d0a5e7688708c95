package app.profile;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

public class HomeFragment extends s_2 {

    public HomeFragment() {
        m_2<String> text = new m_2<>();
        text.h("This is home fragment");
    }
}
