package res.ids;

/**
 * Resource ids used as view tags.
 */
public final class ResourceIds {

    /**
     * View tags keyed by int must use a resource id, so this value must match the generated id.
     */
    public static final int view_tree_lifecycle_owner = 2131231403;
}
