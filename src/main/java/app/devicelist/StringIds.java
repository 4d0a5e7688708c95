/*
 * Declares named int constants whose values climb strictly in declaration order from 2131755008 to
 * 2131755270, so each value belongs to only one member. As in DrawableIds in the same package,
 * every member is a static final int with a literal value, so the compiler inlines the numbers
 * into referencing classes, which must be recompiled when a value changes, and the members can be
 * used as switch case labels. The whole range lies above DrawableIds' highest value 2131558474, so
 * a constant from one table never equals one from the other.
 */
package app.devicelist;

/**
 * The class is final, so it can't be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, and an instance carries no state since every member is static.
 */
public final class StringIds {

  /**
   * The E-named members take the consecutive values 2131755008 to 2131755045 in declaration order,
   * while the digits in their names skip, so a name can't be used to work out its value: E100011
   * is 2131755011 and the next member, E100020, is 2131755012.
   */
  public static final int E100004 = 2131755008;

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
   * E100103_OTH and E100103_PWD sit directly after E100103 at 2131755024 and 2131755025, so each
   * suffixed name gets its own value rather than sharing the base name's.
   */
  public static final int E100103_OTH = 2131755024;

  public static final int E100103_PWD = 2131755025;

  public static final int E100105 = 2131755026;

  public static final int E100106 = 2131755027;

  public static final int E100107 = 2131755028;

  public static final int E100108 = 2131755029;

  public static final int E100108_SET = 2131755030;

  /**
   * E1001081 comes after E100108_SET at 2131755031, although in character-code order the digit 1
   * sorts before the underscore, so value order does not follow character-code order of the names
   * for this pair.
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
   * The abc_ members fill the run 2131755047 to 2131755073 with no skips, 27 values in all.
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
   * After account_safe at 2131755074 the values skip: allow is 2131755076, so 2131755075 names no
   * member here and stepping by one from a neighbor can land on a value with no name.
   */
  public static final int account_safe = 2131755074;

  public static final int allow = 2131755076;

  public static final int appbar_scrolling_view_behavior = 2131755078;

  /**
   * block at 2131755082 follows appbar_scrolling_view_behavior at 2131755078, a skip of four.
   */
  public static final int block = 2131755082;

  public static final int bottom_sheet_behavior = 2131755083;

  public static final int bottomsheet_action_expand_halfway = 2131755084;

  public static final int character_counter_content_description = 2131755085;

  public static final int character_counter_overflowed_content_description = 2131755086;

  public static final int character_counter_pattern = 2131755087;

  public static final int chip_text = 2131755088;

  public static final int clear_text_end_icon_content_description = 2131755089;

  public static final int closure = 2131755090;

  public static final int data_display = 2131755091;

  public static final int error_icon_content_description = 2131755092;

  public static final int exposed_dropdown_menu_content_description = 2131755094;

  public static final int fab_transformation_scrim_behavior = 2131755095;

  public static final int fab_transformation_sheet_behavior = 2131755096;

  /**
   * friday is the lowest of the seven day-named members; their values follow the spelling of the
   * names rather than weekday order, so no day's value can be computed by offset from another's.
   */
  public static final int friday = 2131755098;

  public static final int hello_blank_fragment = 2131755099;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755102;

  public static final int history_record = 2131755103;

  public static final int icon_content_description = 2131755104;

  public static final int item_view_role_description = 2131755107;

  /**
   * The material_ members occupy the consecutive run 2131755108 to 2131755127, 20 values.
   */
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
   * monday at 2131755164 follows material_timepicker_text_input_mode_description at 2131755127,
   * skipping 36 values; monday plus one is 2131755165, which is
   * mtrl_badge_numberless_content_description, not another day.
   */
  public static final int monday = 2131755164;

  public static final int mtrl_badge_numberless_content_description = 2131755165;

  public static final int mtrl_chip_close_icon_content_description = 2131755166;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131755167;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131755168;

  /**
   * The mtrl_picker_ members take 31 consecutive values from 2131755169 to 2131755199; with the
   * four mtrl_ members before them, the mtrl_ prefix spans 2131755165 to 2131755199.
   */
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
   * password_toggle_content_description at 2131755208 follows mtrl_picker_toggle_to_year_selection
   * at 2131755199, a skip of nine.
   */
  public static final int password_toggle_content_description = 2131755208;

  public static final int path_password_eye = 2131755209;

  public static final int path_password_eye_mask_strike_through = 2131755210;

  public static final int path_password_eye_mask_visible = 2131755211;

  public static final int path_password_strike_through = 2131755212;

  /**
   * saturday and sunday are six apart, 2131755216 and 2131755222, with other members and skipped
   * values between them.
   */
  public static final int saturday = 2131755216;

  public static final int search_menu_title = 2131755218;

  public static final int status_bar_notification_info_overflow = 2131755221;

  public static final int sunday = 2131755222;

  /**
   * The teenger_ members take the consecutive values 2131755223 to 2131755226.
   */
  public static final int teenger_info = 2131755223;

  public static final int teenger_main_rule = 2131755224;

  public static final int teenger_main_rule_no = 2131755225;

  public static final int teenger_model = 2131755226;

  public static final int thursday = 2131755227;

  public static final int tuesday = 2131755228;

  /**
   * tuesday and turn_on hold adjacent values, 2131755228 and 2131755229, so adjacent values can
   * belong to unrelated names.
   */
  public static final int turn_on = 2131755229;

  public static final int upload_image_error = 2131755230;

  /**
   * wednesday at 2131755270 is the largest value here, 40 above upload_image_error at 2131755230,
   * and still 15728377 below Integer.MAX_VALUE, so it stays a positive int.
   */
  public static final int wednesday = 2131755270;
}
