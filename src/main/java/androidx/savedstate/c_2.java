package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.f_2;
import androidx.lifecycle.j_2;

import collection.IterableMap;

import java.util.Map;

public final class c_2 {
    public final d_2 a;
    public final b_2 b;

    public c_2(d_2 a) {
        this.a = a;
        this.b = new b_2();
    }

    /**
     * Restores from savedState. Must run while the lifecycle is still INITIALIZED, and only once;
     * otherwise it throws.
     */
    public void a(Bundle savedState) {
        f_2 lifecycle = a.a();
        if (((j_2) lifecycle).b_4 != f_2.c_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.a(new Recreator(a));

        b_2 registry = b;
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            // A null savedState leaves the registry with no restored bundle.
            registry.b_4 = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        // Set last, so a second call to this method throws.
        registry.c = true;
    }

    /**
     * Restored entries are copied first and provider output second, so a provider under the same
     * key overrides the restored bundle.
     */
    public void b(Bundle outBundle) {
        b_2 registry = b;
        Bundle components = new Bundle();
        Bundle restored = registry.b_4;
        if (restored != null) {
            components.putAll(restored);
        }
        // Ask every registered provider for its state
        IterableMap.EntryIterator iterator = registry.a.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((b_2.b_3) entry.getValue()).a());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
