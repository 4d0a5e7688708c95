/*
 * Two named menu int constants, inlined into callers at compile time.
 */
package app.resid;

public final class MenuIds {

    public static final int name_password_activity_menu = 0x7f0c0001;

    public static final int phone_number_activity_menu = 0x7f0c0002;
}
