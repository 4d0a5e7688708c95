/*
 * Holds one resource id as a compile-time int constant.
 */
package androidx.savedstate;

public final class a_2 {

    public static final int view_tree_saved_state_registry_owner = 2131231404;
}
