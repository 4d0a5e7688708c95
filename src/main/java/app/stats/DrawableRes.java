/*
 * Holds integer resource ids for three drawables, one assigned in a static initializer.
 */
package app.stats;

/**
 * drawable资源的引用
 */
public final class DrawableRes {
    public static final int arrow_right = 0x7f0d0000;
    public static final int useravatar = 0x7f0d0048;

    static {
        int val = 0x7f0d0013;
        ic_bar_back = val;
    }

    public static final int ic_bar_back;
}
