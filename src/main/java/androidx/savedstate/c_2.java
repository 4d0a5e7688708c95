/*
 * Wraps a SavedStateRegistry for one owner and drives its restore and save. performRestore must
 * run while the owner's lifecycle is still INITIALIZED and at most once per registry. It attaches
 * a Recreator observer before handing the bundle to the registry. performSave only forwards to the
 * registry.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class c_2 {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;

    public c_2(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Restore is allowed only before the lifecycle has moved past INITIALIZED; any later state
        // throws.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));

        // A second restore on the same registry throws instead of overwriting the restored state.
        if (registry.isRestored()) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        registry.performRestore(lifecycle, savedState);
    }

    public void performSave(Bundle outBundle) {
        registry.performSave(outBundle);
    }
}
