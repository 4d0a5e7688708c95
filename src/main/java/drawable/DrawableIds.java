/*
 * Holds integer resource identifiers for drawables, most of them notification backgrounds, as
 * public static final fields.
 */
package drawable;

public final class DrawableIds {
    public static final int abc_vector_test;
    public static final int notification_action_background = 2131165355;
    public static final int notification_bg = 2131165356;
    public static final int notification_bg_low = 2131165357;
    public static final int notification_bg_low_normal = 2131165358;
    public static final int notification_bg_low_pressed = 2131165359;
    public static final int notification_bg_normal = 2131165360;
    public static final int notification_bg_normal_pressed = 2131165361;
    public static final int notification_icon_background = 2131165362;
    public static final int notification_template_icon_bg = 2131165363;
    public static final int notification_template_icon_low_bg = 2131165364;
    public static final int notification_tile_bg = 2131165365;
    public static final int notify_panel_notification_icon_bg = 2131165366;

    static {
        // Assigned here rather than at its declaration, so this field is not a compile-time
        // constant: callers read it from this class at run time instead of inlining the value.
        abc_vector_test = 2131165269;
    }
}
