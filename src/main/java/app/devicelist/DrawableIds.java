/*
 * Declares named int constants whose values rise strictly in declaration order from 2131558400 to
 * 2131558474, so no two members share a value. Every member is static final with a literal
 * initializer, which makes it a compile-time constant: the compiler copies the number into each
 * class that uses it, so a changed value reaches those classes only when they are recompiled, and
 * the members can serve as switch case labels.
 */
package app.devicelist;

public final class DrawableIds {

  public static final int arrow_right = 2131558400;

  public static final int back_gray = 2131558401;

  /**
   * Values skip numbers: back_gray is 2131558401 and childmode_bg is 2131558405, so a member's
   * value can't be found by adding one to its neighbor's.
   */
  public static final int childmode_bg = 2131558405;

  public static final int childmode_bg_disabled = 2131558406;

  public static final int childmode_center = 2131558407;

  public static final int childmode_head = 2131558408;

  public static final int childmode_right = 2131558409;

  public static final int chip_gray = 2131558410;

  public static final int control_blue = 2131558413;

  public static final int control_btnicon_disable = 2131558414;

  public static final int disconnected = 2131558415;

  public static final int dot_blue = 2131558416;

  public static final int dot_gray = 2131558417;

  public static final int ic_bar_back = 2131558419;

  public static final int line_chart_empty = 2131558426;

  public static final int loading = 2131558427;

  public static final int location_gray = 2131558428;

  public static final int lock_screen = 2131558429;

  /**
   * From lock_screen to netflow the value jumps by 21.
   */
  public static final int netflow = 2131558450;

  public static final int next_gray = 2131558451;

  public static final int no_message = 2131558452;

  public static final int on_chidmode_bg = 2131558453;

  public static final int pc_state_danger = 2131558455;

  public static final int pc_state_offline = 2131558456;

  public static final int pc_status_online = 2131558457;

  public static final int poweroff_computer = 2131558458;

  public static final int process_list_gray = 2131558459;

  public static final int restart_computer = 2131558460;

  public static final int scan_bg = 2131558461;

  public static final int scan_blue = 2131558462;

  public static final int scan_btnicon_disable = 2131558463;

  public static final int scan_time_icon_white = 2131558464;

  public static final int shield_gray = 2131558465;

  public static final int shield_icon_white = 2131558466;

  public static final int sleep_computer = 2131558467;

  public static final int tile_icon_time = 2131558468;

  public static final int umbrella_blue = 2131558469;

  public static final int umbrella_gray = 2131558470;

  public static final int useravatar = 2131558472;

  public static final int wifi_gray = 2131558474;
}
