/*
 * Holds named int constants for images such as icons, checkbox states and eye toggles; as static
 * final primitives they are compile-time constants copied into callers, so changing a value means
 * recompiling those callers.
 */
package app.resid;

public final class DrawableIds {
    public static final int arrow_right = 0x7f0d0000;
    public static final int bg_login = 0x7f0d0002;
    public static final int cb_agreement = 0x7f0d0003;
    public static final int cb_agreement_selected = 0x7f0d0004;
    public static final int close_dialog = 0x7f0d000b;
    public static final int closed_eye = 0x7f0d000c;
    public static final int ic_bar_back = 0x7f0d0013;
    public static final int ic_editext_clear = 0x7f0d0014;
    public static final int ic_face_camera = 0x7f0d0015;
    public static final int ic_launcher = 0x7f0d0016;
    public static final int ic_launcher_round = 0x7f0d0017;
    public static final int opened_eye = 0x7f0d0036;
    public static final int useravatar = 0x7f0d0048;
}
