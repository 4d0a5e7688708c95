/*
 * Holds only named int constants and no logic; callers refer to the images through these names.
 * Each field is a compile-time constant, so code using it copies the value in when compiled.
 */
package app.scan;

/**
 * Changing a value here only reaches code that is compiled again.
 */
public final class DrawableIds {
    public static final int arrow_right = 2131558400;
    public static final int ic_bar_back = 2131558419;
    public static final int mo_check_error = 2131558431;
    public static final int mo_check_success = 2131558432;
    public static final int mo_foot_button_bg = 2131558433;
    public static final int mo_line_chart_empty = 2131558434;
    public static final int mo_scan_head_bg = 2131558435;
    public static final int mo_scan_loading = 2131558436;
    public static final int mo_scan_loading_bg = 2131558437;
    public static final int mo_scan_loading_occlude = 2131558438;
    public static final int mo_scan_page_bg_danger = 2131558439;
    public static final int mo_scan_pagebg = 2131558440;
    public static final int mo_scan_phone = 2131558441;
    public static final int mo_scan_phone_danger = 2131558442;
    public static final int mo_scan_start_safe = 2131558443;
    public static final int mo_scan_stat_danger = 2131558444;
    public static final int mo_scan_system = 2131558445;
    public static final int mo_scan_sytem_danger = 2131558446;
    public static final int mo_scan_target = 2131558447;
    public static final int mo_scan_target_danger = 2131558448;
    public static final int useravatar = 2131558472;
}
