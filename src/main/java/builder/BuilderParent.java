package builder;

/**
 * Marks the builder constructors that the client_api messages call with null.
 */
public final class BuilderParent {
    private BuilderParent() {
    }
}
