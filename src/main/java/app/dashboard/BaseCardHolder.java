/*
 * Base for dashboard cards. It holds the owning fragment and the card's root layout, and its empty
 * bindData is overridden by subclasses that show device state.
 */
package app.dashboard;

import android.widget.FrameLayout;

import app.ui.computerdevice.ComputerDeviceFragment;
import state.DeviceHolder;

public class BaseCardHolder {
    public ComputerDeviceFragment controller;
    public FrameLayout layout = null;

    public BaseCardHolder(ComputerDeviceFragment fragment, FrameLayout layout) {
        this.layout = layout;
        this.controller = fragment;
    }

    /**
     * No-op by default, so a card that does not override it ignores device updates.
     */
    public void bindData(DeviceHolder data) {
    }
}
