package app.auth.flow;

/** The image-source dialog's listener; its permission prompts reach the screen through outer. */
public abstract class PermissionOwner implements ImageSelectDialog.ImageSelectListener {
    public final ShowBottomDialogTask outer;

    public PermissionOwner(ShowBottomDialogTask outer) {
        this.outer = outer;
    }
}
