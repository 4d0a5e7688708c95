package androidx.navigation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.UUID;

public final class e_2 implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
    public final Context e;
    public final UUID j;
    public Bundle g;
    public final NavDestination f;
    public NavControllerViewModel m;

    public final LifecycleRegistry h = new LifecycleRegistry(this);
    public final androidx.savedstate.c_2 i = new androidx.savedstate.c_2(this);

    public ViewModelProvider.Factory n;

    public Lifecycle.State k;
    public Lifecycle.State l;

    public e_2(
            Context context,
            NavDestination destination,
            Bundle args,
            LifecycleOwner hostLifecycleOwner,
            NavControllerViewModel navController
    ) {
        this(
                context,
                destination,
                args,
                hostLifecycleOwner,
                navController,
                UUID.randomUUID(),
                null
        );
    }

    public e_2(
            Context context,
            NavDestination destination,
            Bundle args,
            LifecycleOwner hostLifecycleOwner,
            NavControllerViewModel navController,
            UUID id,
            Bundle savedState
    ) {
        // Defaults until the host or a caller changes them: k is CREATED and l, the ceiling, is
        // RESUMED.
        this.k = Lifecycle.State.CREATED;
        this.l = Lifecycle.State.RESUMED;
        this.e = context;
        this.j = id;
        this.f = destination;
        this.g = args;
        this.m = navController;

        // Passes the saved state to i before any lifecycle move, so the restored values are ready
        // first.
        this.i.a(savedState);
        if (hostLifecycleOwner != null) {
            // With a host, k starts at the host's current state. Without one it stays CREATED.
            this.k = hostLifecycleOwner.getLifecycle().getCurrentState();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.h;
    }

    /**
     * Moves the lifecycle to the lower of the current and the maximum state.
     */
    public void b() {
        // When the two are equal, the else branch applies l, which holds the same state.
        if (this.k.ordinal() < this.l.ordinal()) {
            this.h.setCurrentState(k);
        } else {
            this.h.setCurrentState(l);
        }
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.i.b;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built once and cached. It captures the args Bundle held at that moment, so reassigning g
        // later does not reach the cached factory.
        if (this.n == null) {
            Application application = (Application) this.e.getApplicationContext();
            this.n = new SavedStateViewModelFactory(
                    application,
                    this,
                    this.g
            );
        }
        return this.n;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (this.m == null) {
            throw new IllegalStateException(
                    "You must call setViewModelStore() on your "
                            + "NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        // The store is keyed by this entry's UUID. An entry rebuilt with the same id through the
        // second constructor gets the same store back.
        return m.getViewModelStore(this.j);
    }
}
