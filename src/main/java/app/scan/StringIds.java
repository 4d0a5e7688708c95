/*
 * Lists string resource IDs for the scan package as decimal int constants in ascending order. Each
 * name shared with app.resid.StringIds has the same number there in hex. For example, E100004 is
 * 2131755008 here and 0x7f100000 there, so both tables must be edited together. Subtracting
 * 2131755008 gives the offset used in hex: app_name is 2131755077, offset 69, which is 0x45. The
 * names found only here are the mo_ scan texts, hello_blank_fragment, scan_hint and the virus_
 * category texts.
 */
package app.scan;

/**
 * String resource ids, passed to getString as in the scan tasks. Each value must equal the
 * generated resource table entry of the same name. A renamed or renumbered field resolves to the
 * wrong text or fails lookup at runtime. Values missing from the ascending sequence are resources
 * that are not listed here.
 */
public final class StringIds {
    /**
     * Names with the E prefix are kept exactly as the resource names. They are not expanded here.
     */
    public static final int E100004 = 2131755008;
    /**
     * The E block is contiguous: E100004 at 2131755008 through L4 at 2131755046 is 39 values in a
     * row. A new entry with any value in that range would duplicate an existing ID.
     */
    public static final int E100005 = 2131755009;
    public static final int E100010 = 2131755010;
    public static final int E100011 = 2131755011;
    public static final int E100020 = 2131755012;
    public static final int E100021 = 2131755013;
    public static final int E100023 = 2131755014;
    public static final int E100024 = 2131755015;
    public static final int E100025 = 2131755016;
    public static final int E100026 = 2131755017;
    public static final int E100051 = 2131755018;
    public static final int E100072 = 2131755019;
    public static final int E100073 = 2131755020;
    public static final int E100074 = 2131755021;
    public static final int E100075 = 2131755022;
    public static final int E100103 = 2131755023;
    /**
     * The suffixed names are separate resources at 2131755024 and 2131755025. getString with
     * E100103 returns only that resource's text, so each suffixed ID must be passed explicitly.
     */
    public static final int E100103_OTH = 2131755024;
    public static final int E100103_PWD = 2131755025;
    public static final int E100105 = 2131755026;
    public static final int E100106 = 2131755027;
    public static final int E100107 = 2131755028;
    public static final int E100108 = 2131755029;
    public static final int E100108_SET = 2131755030;
    /**
     * E1001081 is a distinct field at 2131755031, one above E100108_SET. A prefix search for
     * E100108 also matches it.
     */
    public static final int E1001081 = 2131755031;
    public static final int E100109 = 2131755032;
    public static final int E100110 = 2131755033;
    public static final int E100111 = 2131755034;
    public static final int E100112 = 2131755035;
    public static final int E100115 = 2131755036;
    public static final int E100116 = 2131755037;
    public static final int E100166 = 2131755038;
    public static final int E100167 = 2131755039;
    public static final int E100168 = 2131755040;
    public static final int E100169 = 2131755041;
    public static final int E100401 = 2131755042;
    public static final int E100500 = 2131755043;
    public static final int E100501 = 2131755044;
    public static final int E400 = 2131755045;
    public static final int L4 = 2131755046;
    /**
     * The abc_ entries run from 2131755047 to 2131755073, 27 values with no gap.
     */
    public static final int abc_action_bar_home_description = 2131755047;
    public static final int abc_action_bar_up_description = 2131755048;
    public static final int abc_action_menu_overflow_description = 2131755049;
    public static final int abc_action_mode_done = 2131755050;
    public static final int abc_activity_chooser_view_see_all = 2131755051;
    public static final int abc_activitychooserview_choose_application = 2131755052;
    public static final int abc_capital_off = 2131755053;
    public static final int abc_capital_on = 2131755054;
    public static final int abc_menu_alt_shortcut_label = 2131755055;
    public static final int abc_menu_ctrl_shortcut_label = 2131755056;
    public static final int abc_menu_delete_shortcut_label = 2131755057;
    public static final int abc_menu_enter_shortcut_label = 2131755058;
    public static final int abc_menu_function_shortcut_label = 2131755059;
    public static final int abc_menu_meta_shortcut_label = 2131755060;
    public static final int abc_menu_shift_shortcut_label = 2131755061;
    public static final int abc_menu_space_shortcut_label = 2131755062;
    public static final int abc_menu_sym_shortcut_label = 2131755063;
    public static final int abc_prepend_shortcut_label = 2131755064;
    public static final int abc_search_hint = 2131755065;
    public static final int abc_searchview_description_clear = 2131755066;
    public static final int abc_searchview_description_query = 2131755067;
    public static final int abc_searchview_description_search = 2131755068;
    public static final int abc_searchview_description_submit = 2131755069;
    public static final int abc_searchview_description_voice = 2131755070;
    public static final int abc_shareactionprovider_share_with = 2131755071;
    public static final int abc_shareactionprovider_share_with_application = 2131755072;
    public static final int abc_toolbar_collapse_description = 2131755073;
    /**
     * account_safe at 2131755074 follows the last abc_ entry directly.
     */
    public static final int account_safe = 2131755074;
    public static final int action_settings = 2131755075;
    /**
     * The sequence skips one value before this id. That entry is not listed in this class.
     */
    public static final int app_name = 2131755077;
    public static final int appbar_scrolling_view_behavior = 2131755078;
    /**
     * bottom_sheet_behavior skips 2131755079 to 2131755082 after appbar_scrolling_view_behavior.
     * app.resid.StringIds uses the first three for auth_mobile, auth_password and authentication,
     * and the fourth is unlisted in both tables.
     */
    public static final int bottom_sheet_behavior = 2131755083;
    public static final int bottomsheet_action_expand_halfway = 2131755084;
    public static final int character_counter_content_description = 2131755085;
    public static final int character_counter_overflowed_content_description = 2131755086;
    public static final int character_counter_pattern = 2131755087;
    public static final int chip_text = 2131755088;
    public static final int clear_text_end_icon_content_description = 2131755089;
    /**
     * error_icon_content_description skips 2131755090 and 2131755091, which are unlisted in both
     * tables.
     */
    public static final int error_icon_content_description = 2131755092;
    /**
     * exposed_dropdown_menu_content_description skips 2131755093.
     */
    public static final int exposed_dropdown_menu_content_description = 2131755094;
    public static final int fab_transformation_scrim_behavior = 2131755095;
    public static final int fab_transformation_sheet_behavior = 2131755096;
    /**
     * hello_blank_fragment sits between first_fragment_label at 2131755097 and
     * hello_first_fragment at 2131755100, which are both listed only in app.resid.StringIds.
     */
    public static final int hello_blank_fragment = 2131755099;
    /**
     * The two values skipped here, 2131755100 and 2131755101, are hello_first_fragment and
     * hello_second_fragment in app.resid.StringIds.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755102;
    public static final int icon_content_description = 2131755104;
    /**
     * The skipped 2131755105 and 2131755106 are input_finish and input_mobile in
     * app.resid.StringIds.
     */
    public static final int item_view_role_description = 2131755107;
    public static final int material_clock_display_divider = 2131755108;
    public static final int material_clock_toggle_content_description = 2131755109;
    public static final int material_hour_selection = 2131755110;
    public static final int material_hour_suffix = 2131755111;
    public static final int material_minute_selection = 2131755112;
    public static final int material_minute_suffix = 2131755113;
    public static final int material_motion_easing_accelerated = 2131755114;
    public static final int material_motion_easing_decelerated = 2131755115;
    public static final int material_motion_easing_emphasized = 2131755116;
    public static final int material_motion_easing_linear = 2131755117;
    public static final int material_motion_easing_standard = 2131755118;
    public static final int material_slider_range_end = 2131755119;
    public static final int material_slider_range_start = 2131755120;
    public static final int material_timepicker_am = 2131755121;
    public static final int material_timepicker_clock_mode_description = 2131755122;
    public static final int material_timepicker_hour = 2131755123;
    public static final int material_timepicker_minute = 2131755124;
    public static final int material_timepicker_pm = 2131755125;
    public static final int material_timepicker_select_time = 2131755126;
    public static final int material_timepicker_text_input_mode_description = 2131755127;
    /**
     * The mo_ block starts here after a skip of 2131755128 to 2131755130 and runs without a gap to
     * mo_virus_app at 2131755163, which is 33 values. In app.resid.StringIds these numbers fall in
     * a gap with no field.
     */
    public static final int mo_all_scan = 2131755131;
    public static final int mo_cancel_scan = 2131755132;
    public static final int mo_dell = 2131755133;
    public static final int mo_equipment_status = 2131755134;
    public static final int mo_ignore = 2131755135;
    public static final int mo_ignore_cancel = 2131755136;
    public static final int mo_ignore_change = 2131755137;
    public static final int mo_ignore_title = 2131755138;
    public static final int mo_igone_sacn = 2131755139;
    public static final int mo_on_debugging = 2131755140;
    public static final int mo_on_equipment = 2131755141;
    public static final int mo_on_root = 2131755142;
    public static final int mo_on_time = 2131755143;
    public static final int mo_pay_environment = 2131755144;
    public static final int mo_permiss_storage = 2131755145;
    /**
     * ScanStopTask sets this text on the scan button once a scan finishes without a cancel.
     */
    public static final int mo_scan_again = 2131755146;
    public static final int mo_scan_all = 2131755147;
    public static final int mo_scan_all_ing = 2131755148;
    /**
     * mo_scan_cancel at 2131755149 is a separate resource from mo_scan_cancel_ing one value above.
     * Passing one where the other is meant loads a different text.
     */
    public static final int mo_scan_cancel = 2131755149;
    /**
     * Both scan tasks compare the result view text against this string to detect a pending cancel.
     * Editing its wording changes nothing in that check, because the comparison always uses the
     * current resource text. It must stay distinct from every other text the result view can show,
     * or progress runs would stop the scan.
     */
    public static final int mo_scan_cancel_ing = 2131755150;
    public static final int mo_scan_igone = 2131755151;
    public static final int mo_scan_null = 2131755152;
    public static final int mo_scan_quick = 2131755153;
    public static final int mo_scan_quick_ing = 2131755154;
    public static final int mo_scan_result = 2131755155;
    public static final int mo_scan_succcess = 2131755156;
    public static final int mo_scan_time_long = 2131755157;
    public static final int mo_scan_wait = 2131755158;
    public static final int mo_screen_protection = 2131755159;
    public static final int mo_setting = 2131755160;
    public static final int mo_start_scan = 2131755161;
    public static final int mo_uninstall = 2131755162;
    public static final int mo_virus_app = 2131755163;
    /**
     * The mtrl_ block starts here after 2131755164, which is unlisted. It runs without a gap to
     * 2131755199, which is 35 values.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755165;
    public static final int mtrl_chip_close_icon_content_description = 2131755166;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755167;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755168;
    public static final int mtrl_picker_a11y_next_month = 2131755169;
    public static final int mtrl_picker_a11y_prev_month = 2131755170;
    public static final int mtrl_picker_announce_current_selection = 2131755171;
    public static final int mtrl_picker_cancel = 2131755172;
    public static final int mtrl_picker_confirm = 2131755173;
    public static final int mtrl_picker_date_header_selected = 2131755174;
    public static final int mtrl_picker_date_header_title = 2131755175;
    public static final int mtrl_picker_date_header_unselected = 2131755176;
    public static final int mtrl_picker_day_of_week_column_header = 2131755177;
    public static final int mtrl_picker_invalid_format = 2131755178;
    public static final int mtrl_picker_invalid_format_example = 2131755179;
    public static final int mtrl_picker_invalid_format_use = 2131755180;
    public static final int mtrl_picker_invalid_range = 2131755181;
    public static final int mtrl_picker_navigate_to_year_description = 2131755182;
    public static final int mtrl_picker_out_of_range = 2131755183;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755184;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755185;
    public static final int mtrl_picker_range_header_selected = 2131755186;
    public static final int mtrl_picker_range_header_title = 2131755187;
    public static final int mtrl_picker_range_header_unselected = 2131755188;
    public static final int mtrl_picker_save = 2131755189;
    public static final int mtrl_picker_text_input_date_hint = 2131755190;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755191;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755192;
    public static final int mtrl_picker_text_input_day_abbr = 2131755193;
    public static final int mtrl_picker_text_input_month_abbr = 2131755194;
    public static final int mtrl_picker_text_input_year_abbr = 2131755195;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755196;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755197;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755198;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755199;
    /**
     * password_toggle_content_description skips 2131755200 to 2131755207. app.resid.StringIds uses
     * 2131755200 and 2131755201 for the nav_app_bar_ names and 2131755207 for next.
     */
    public static final int password_toggle_content_description = 2131755208;
    public static final int path_password_eye = 2131755209;
    public static final int path_password_eye_mask_strike_through = 2131755210;
    public static final int path_password_eye_mask_visible = 2131755211;
    public static final int path_password_strike_through = 2131755212;
    /**
     * scan_hint at 2131755217 follows path_password_strike_through at 2131755212. The values
     * between include previous at 2131755213 and register_and_login at 2131755215 in
     * app.resid.StringIds, which has no scan_hint.
     */
    public static final int scan_hint = 2131755217;
    public static final int search_menu_title = 2131755218;
    /**
     * status_bar_notification_info_overflow skips 2131755219, which is second_fragment_label in
     * app.resid.StringIds, and 2131755220.
     */
    public static final int status_bar_notification_info_overflow = 2131755221;
    /**
     * upload_image_error jumps over eight unlisted values, 2131755222 to 2131755229.
     */
    public static final int upload_image_error = 2131755230;
    /**
     * The virus_ block runs without a gap to 2131755269: 13 groups of three consecutive IDs in the
     * order base name, _description, _name. For expense these are 2131755231, 2131755232 and
     * 2131755233.
     */
    public static final int virus_expense = 2131755231;
    public static final int virus_expense_description = 2131755232;
    public static final int virus_expense_name = 2131755233;
    public static final int virus_fraud = 2131755234;
    public static final int virus_fraud_description = 2131755235;
    public static final int virus_fraud_name = 2131755236;
    /**
     * This group does not share one stem: virus_hacker is followed by virus_hackertool_description
     * and virus_hackertool_name.
     */
    public static final int virus_hacker = 2131755237;
    public static final int virus_hackertool_description = 2131755238;
    public static final int virus_hackertool_name = 2131755239;
    public static final int virus_joke = 2131755240;
    public static final int virus_joke_description = 2131755241;
    public static final int virus_joke_name = 2131755242;
    public static final int virus_other = 2131755243;
    public static final int virus_other_description = 2131755244;
    public static final int virus_other_name = 2131755245;
    public static final int virus_payment = 2131755246;
    public static final int virus_payment_description = 2131755247;
    public static final int virus_payment_name = 2131755248;
    public static final int virus_privacy = 2131755249;
    public static final int virus_privacy_description = 2131755250;
    public static final int virus_privacy_name = 2131755251;
    public static final int virus_ransom = 2131755252;
    public static final int virus_ransom_description = 2131755253;
    public static final int virus_ransom_name = 2131755254;
    public static final int virus_remote = 2131755255;
    public static final int virus_remote_description = 2131755256;
    public static final int virus_remote_name = 2131755257;
    public static final int virus_riskware = 2131755258;
    public static final int virus_riskware_description = 2131755259;
    public static final int virus_riskware_name = 2131755260;
    public static final int virus_rogue = 2131755261;
    public static final int virus_rogue_description = 2131755262;
    public static final int virus_rogue_name = 2131755263;
    public static final int virus_spread = 2131755264;
    public static final int virus_spread_description = 2131755265;
    public static final int virus_spread_name = 2131755266;
    public static final int virus_system = 2131755267;
    public static final int virus_system_description = 2131755268;
    /**
     * 2131755269 is the highest ID in either table and equals 0x7f100105 in hex.
     */
    public static final int virus_system_name = 2131755269;
}
