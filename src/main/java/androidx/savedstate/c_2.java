package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class c_2 {
    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public c_2(SavedStateRegistryOwner a) {
        this.a = a;
        this.b = new SavedStateRegistry();
    }

    /**
     * Restores from savedState. Must run while the lifecycle is still INITIALIZED, and only once;
     * otherwise it throws.
     */
    public void a(Bundle savedState) {
        Lifecycle lifecycle = a.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(a));

        SavedStateRegistry registry = b;
        if (registry.isRestored()) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null savedState leaves the registry with no restored bundle.
        registry.performRestore(lifecycle, savedState);
    }

    /**
     * Restored entries are copied first and provider output second, so a provider under the same
     * key overrides the restored bundle.
     */
    public void b(Bundle outBundle) {
        b.performSave(outBundle);
    }
}
