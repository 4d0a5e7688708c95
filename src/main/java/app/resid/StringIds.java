/*
 * Maps string resource names to the int IDs that resource lookups take, with no logic beyond the
 * constants. Values are written in hex and rise with the entry order, with gaps where no field is
 * listed. Names that also appear in app.scan.StringIds carry the same numbers there in decimal.
 * For example, app_name is 0x7f100045 here and 2131755077 there, so keeping the two tables equal
 * means editing both.
 */
package app.resid;

public final class StringIds {
    /**
     * Build-generated string resource IDs. The value of each must equal the ID in the compiled
     * resource table, or lookups return the wrong text or throw Resources.NotFoundException.
     * Renaming a string resource changes its field name here. Adding or removing one can shift the
     * numbers of later entries, so the file must be regenerated, never patched.
     */
    public static final int E100004 = 0x7f100000;
    /**
     * From E100004 at 0x7f100000 through L4 at 0x7f100026 the values step by exactly one, 39
     * entries with no gap. A new entry given any value in that range would duplicate an existing
     * ID rather than fill a hole.
     */
    public static final int E100005 = 0x7f100001;
    public static final int E100010 = 0x7f100002;
    public static final int E100011 = 0x7f100003;
    public static final int E100020 = 0x7f100004;
    public static final int E100021 = 0x7f100005;
    public static final int E100023 = 0x7f100006;
    public static final int E100024 = 0x7f100007;
    public static final int E100025 = 0x7f100008;
    public static final int E100026 = 0x7f100009;
    public static final int E100051 = 0x7f10000a;
    public static final int E100072 = 0x7f10000b;
    public static final int E100073 = 0x7f10000c;
    public static final int E100074 = 0x7f10000d;
    public static final int E100075 = 0x7f10000e;
    public static final int E100103 = 0x7f10000f;
    /**
     * The suffixed names are separate fields with their own IDs, 0x7f100010 and 0x7f100011, next
     * to E100103 at 0x7f10000f. Passing the base ID loads only the base text.
     */
    public static final int E100103_OTH = 0x7f100010;
    public static final int E100103_PWD = 0x7f100011;
    public static final int E100105 = 0x7f100012;
    public static final int E100106 = 0x7f100013;
    public static final int E100107 = 0x7f100014;
    public static final int E100108 = 0x7f100015;
    public static final int E100108_SET = 0x7f100016;
    /**
     * E1001081 is a distinct field at 0x7f100017, one above E100108_SET. A search for E100108 by
     * prefix also matches it, so check each hit before renaming.
     */
    public static final int E1001081 = 0x7f100017;
    public static final int E100109 = 0x7f100018;
    public static final int E100110 = 0x7f100019;
    public static final int E100111 = 0x7f10001a;
    public static final int E100112 = 0x7f10001b;
    public static final int E100115 = 0x7f10001c;
    public static final int E100116 = 0x7f10001d;
    public static final int E100166 = 0x7f10001e;
    public static final int E100167 = 0x7f10001f;
    public static final int E100168 = 0x7f100020;
    public static final int E100169 = 0x7f100021;
    public static final int E100401 = 0x7f100022;
    public static final int E100500 = 0x7f100023;
    public static final int E100501 = 0x7f100024;
    public static final int E400 = 0x7f100025;
    public static final int L4 = 0x7f100026;
    /**
     * The abc_ entries are resource names used by AppCompat. Changing their values breaks the
     * library's own lookups.
     */
    public static final int abc_action_bar_home_description = 0x7f100027;
    /**
     * The abc_ block runs without a gap from 0x7f100027 to 0x7f100041, which is 27 entries.
     */
    public static final int abc_action_bar_up_description = 0x7f100028;
    public static final int abc_action_menu_overflow_description = 0x7f100029;
    public static final int abc_action_mode_done = 0x7f10002a;
    public static final int abc_activity_chooser_view_see_all = 0x7f10002b;
    public static final int abc_activitychooserview_choose_application = 0x7f10002c;
    public static final int abc_capital_off = 0x7f10002d;
    public static final int abc_capital_on = 0x7f10002e;
    public static final int abc_menu_alt_shortcut_label = 0x7f10002f;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100030;
    public static final int abc_menu_delete_shortcut_label = 0x7f100031;
    public static final int abc_menu_enter_shortcut_label = 0x7f100032;
    public static final int abc_menu_function_shortcut_label = 0x7f100033;
    public static final int abc_menu_meta_shortcut_label = 0x7f100034;
    public static final int abc_menu_shift_shortcut_label = 0x7f100035;
    public static final int abc_menu_space_shortcut_label = 0x7f100036;
    public static final int abc_menu_sym_shortcut_label = 0x7f100037;
    public static final int abc_prepend_shortcut_label = 0x7f100038;
    public static final int abc_search_hint = 0x7f100039;
    public static final int abc_searchview_description_clear = 0x7f10003a;
    public static final int abc_searchview_description_query = 0x7f10003b;
    public static final int abc_searchview_description_search = 0x7f10003c;
    public static final int abc_searchview_description_submit = 0x7f10003d;
    public static final int abc_searchview_description_voice = 0x7f10003e;
    public static final int abc_shareactionprovider_share_with = 0x7f10003f;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100040;
    public static final int abc_toolbar_collapse_description = 0x7f100041;
    /**
     * account_safe at 0x7f100042 follows the last abc_ entry directly.
     */
    public static final int account_safe = 0x7f100042;
    public static final int action_settings = 0x7f100043;
    /**
     * app_name is two above action_settings at 0x7f100043, and 0x7f100044 has no field in this
     * class, so nothing here can name it.
     */
    public static final int app_name = 0x7f100045;
    public static final int appbar_scrolling_view_behavior = 0x7f100046;
    /**
     * auth_mobile, auth_password and authentication have no field in app.scan.StringIds. There the
     * values 2131755079 to 2131755081 that match these three are skipped.
     */
    public static final int auth_mobile = 0x7f100047;
    public static final int auth_password = 0x7f100048;
    public static final int authentication = 0x7f100049;
    /**
     * bottom_sheet_behavior skips 0x7f10004a after authentication at 0x7f100049. That value is
     * unlisted in both tables.
     */
    public static final int bottom_sheet_behavior = 0x7f10004b;
    public static final int bottomsheet_action_expand_halfway = 0x7f10004c;
    public static final int character_counter_content_description = 0x7f10004d;
    public static final int character_counter_overflowed_content_description = 0x7f10004e;
    public static final int character_counter_pattern = 0x7f10004f;
    public static final int chip_text = 0x7f100050;
    public static final int clear_text_end_icon_content_description = 0x7f100051;
    /**
     * Two values, 0x7f100052 and 0x7f100053, lie between clear_text_end_icon_content_description
     * and error_icon_content_description without a field. 0x7f100055 is skipped on the next line.
     */
    public static final int error_icon_content_description = 0x7f100054;
    public static final int exposed_dropdown_menu_content_description = 0x7f100056;
    public static final int fab_transformation_scrim_behavior = 0x7f100057;
    public static final int fab_transformation_sheet_behavior = 0x7f100058;
    public static final int first_fragment_label = 0x7f100059;
    /**
     * hello_first_fragment jumps from first_fragment_label at 0x7f100059 to 0x7f10005c.
     * app.scan.StringIds lists hello_blank_fragment at 2131755099, which is 0x7f10005b, inside
     * this gap.
     */
    public static final int hello_first_fragment = 0x7f10005c;
    public static final int hello_second_fragment = 0x7f10005d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f10005e;
    /**
     * icon_content_description skips 0x7f10005f after hide_bottom_view_on_scroll_behavior.
     */
    public static final int icon_content_description = 0x7f100060;
    /**
     * input_finish and input_mobile, like first_fragment_label and the hello_ fragment pair, exist
     * only in this table and not in app.scan.StringIds.
     */
    public static final int input_finish = 0x7f100061;
    public static final int input_mobile = 0x7f100062;
    public static final int item_view_role_description = 0x7f100063;
    /**
     * The material_ and mtrl_ entries belong to Material Components widgets and follow the same
     * rule.
     */
    public static final int material_clock_display_divider = 0x7f100064;
    public static final int material_clock_toggle_content_description = 0x7f100065;
    public static final int material_hour_selection = 0x7f100066;
    public static final int material_hour_suffix = 0x7f100067;
    public static final int material_minute_selection = 0x7f100068;
    public static final int material_minute_suffix = 0x7f100069;
    public static final int material_motion_easing_accelerated = 0x7f10006a;
    public static final int material_motion_easing_decelerated = 0x7f10006b;
    public static final int material_motion_easing_emphasized = 0x7f10006c;
    public static final int material_motion_easing_linear = 0x7f10006d;
    public static final int material_motion_easing_standard = 0x7f10006e;
    public static final int material_slider_range_end = 0x7f10006f;
    public static final int material_slider_range_start = 0x7f100070;
    public static final int material_timepicker_am = 0x7f100071;
    public static final int material_timepicker_clock_mode_description = 0x7f100072;
    public static final int material_timepicker_hour = 0x7f100073;
    public static final int material_timepicker_minute = 0x7f100074;
    public static final int material_timepicker_pm = 0x7f100075;
    public static final int material_timepicker_select_time = 0x7f100076;
    public static final int material_timepicker_text_input_mode_description = 0x7f100077;
    /**
     * The material_ block ends at 0x7f100077 and mtrl_ starts at 0x7f10009d, a gap of 37 values.
     * app.scan.StringIds fills part of it with its mo_ names, from 2131755131 to 2131755163, which
     * is 0x7f10007b to 0x7f10009b.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f10009d;
    public static final int mtrl_chip_close_icon_content_description = 0x7f10009e;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f10009f;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1000a0;
    public static final int mtrl_picker_a11y_next_month = 0x7f1000a1;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1000a2;
    public static final int mtrl_picker_announce_current_selection = 0x7f1000a3;
    public static final int mtrl_picker_cancel = 0x7f1000a4;
    public static final int mtrl_picker_confirm = 0x7f1000a5;
    public static final int mtrl_picker_date_header_selected = 0x7f1000a6;
    public static final int mtrl_picker_date_header_title = 0x7f1000a7;
    public static final int mtrl_picker_date_header_unselected = 0x7f1000a8;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1000a9;
    public static final int mtrl_picker_invalid_format = 0x7f1000aa;
    public static final int mtrl_picker_invalid_format_example = 0x7f1000ab;
    public static final int mtrl_picker_invalid_format_use = 0x7f1000ac;
    public static final int mtrl_picker_invalid_range = 0x7f1000ad;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1000ae;
    public static final int mtrl_picker_out_of_range = 0x7f1000af;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1000b0;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1000b1;
    public static final int mtrl_picker_range_header_selected = 0x7f1000b2;
    public static final int mtrl_picker_range_header_title = 0x7f1000b3;
    public static final int mtrl_picker_range_header_unselected = 0x7f1000b4;
    public static final int mtrl_picker_save = 0x7f1000b5;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1000b6;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1000b7;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1000b8;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1000b9;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1000ba;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1000bb;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1000bc;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1000bd;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1000be;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1000bf;
    /**
     * The two nav_app_bar_ entries, 0x7f1000c0 and 0x7f1000c1, have no counterpart in
     * app.scan.StringIds.
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f1000c0;
    public static final int nav_app_bar_open_drawer_description = 0x7f1000c1;
    /**
     * next at 0x7f1000c7 follows nav_app_bar_open_drawer_description at 0x7f1000c1, leaving five
     * values from 0x7f1000c2 to 0x7f1000c6 unlisted.
     */
    public static final int next = 0x7f1000c7;
    public static final int password_toggle_content_description = 0x7f1000c8;
    public static final int path_password_eye = 0x7f1000c9;
    public static final int path_password_eye_mask_strike_through = 0x7f1000ca;
    public static final int path_password_eye_mask_visible = 0x7f1000cb;
    public static final int path_password_strike_through = 0x7f1000cc;
    public static final int previous = 0x7f1000cd;
    /**
     * register_and_login at 0x7f1000cf skips 0x7f1000ce, and search_menu_title then skips two
     * more. app.scan.StringIds puts scan_hint at 2131755217, which is 0x7f1000d1, in that second
     * gap.
     */
    public static final int register_and_login = 0x7f1000cf;
    public static final int search_menu_title = 0x7f1000d2;
    public static final int second_fragment_label = 0x7f1000d3;
    /**
     * This entry skips 0x7f1000d4. The last entry, upload_image_error, then jumps to 0x7f1000de,
     * and app.scan.StringIds places its virus_ names at the values just above that.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1000d5;
    /**
     * Loading this text needs a Context; the constant alone is only an ID.
     */
    public static final int upload_image_error = 0x7f1000de;
}
