/*
 * Card base that writes a shared two-column layout: an icon and title on each side plus a value
 * text under each. Every call looks up its views by id in the card's layout.
 */
package app.dashboard;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.computerdevice.ComputerDeviceFragment;
import com.talmeto.securityapp.R;

public class InfoCard extends BaseCardHolder {

    public InfoCard(ComputerDeviceFragment _controller, FrameLayout _layout) {
        super(_controller,_layout);
    }

    public void setIconTitles(Drawable leftIcon,String leftTitle,Drawable rightIcon,String rightTitle) {
        // 左图标
        TextView textView = layout.findViewById(R.id.leftIconTitleTextView);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is first
        // given its intrinsic size. Both icons must be non-null.
        leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
        textView.setCompoundDrawables(leftIcon, null, null, null);
        textView.setText(leftTitle);
        // 右图标
        TextView rightTextView = layout.findViewById(R.id.rightIconTitleTextView);
        rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
        rightTextView.setCompoundDrawables(rightIcon, null, null, null);
        rightTextView.setText(rightTitle);
    }
    /**
     * Only the value text changes here; titles and icons stay as they were.
     */
    public void setLeftValue(String leftValue) {
        ((TextView)layout.findViewById(R.id.leftTitleValueTextView)).setText(leftValue);
    }
    public void setRightValue(String rightValue) {
        ((TextView)layout.findViewById(R.id.rightTitleValueTextView)).setText(rightValue);
    }
}
