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
    public final Context context;
    public final UUID id;
    public Bundle args;
    public final NavDestination destination;
    public NavControllerViewModel navControllerViewModel;

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final androidx.savedstate.c_2 savedStateRegistryController = new androidx.savedstate.c_2(this);

    public ViewModelProvider.Factory defaultFactory;

    public Lifecycle.State hostLifecycle;
    public Lifecycle.State maxLifecycle;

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
        // Defaults until the host or a caller changes them: hostLifecycle is CREATED and
        // maxLifecycle, the ceiling, is RESUMED.
        this.hostLifecycle = Lifecycle.State.CREATED;
        this.maxLifecycle = Lifecycle.State.RESUMED;
        this.context = context;
        this.id = id;
        this.destination = destination;
        this.args = args;
        this.navControllerViewModel = navController;

        // Passes the saved state to savedStateRegistryController before any lifecycle move, so the
        // restored values are ready first.
        this.savedStateRegistryController.performRestore(savedState);
        if (hostLifecycleOwner != null) {
            // With a host, hostLifecycle starts at the host's current state. Without one it stays
            // CREATED.
            this.hostLifecycle = hostLifecycleOwner.getLifecycle().getCurrentState();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /**
     * Moves the lifecycle to the lower of the current and the maximum state.
     */
    public void updateState() {
        // When the two are equal, the else branch applies maxLifecycle, which holds the same state.
        if (this.hostLifecycle.ordinal() < this.maxLifecycle.ordinal()) {
            this.lifecycle.setCurrentState(hostLifecycle);
        } else {
            this.lifecycle.setCurrentState(maxLifecycle);
        }
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistryController.registry;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Built once and cached. It captures the args Bundle held at that moment, so reassigning args
        // later does not reach the cached factory.
        if (this.defaultFactory == null) {
            Application application = (Application) this.context.getApplicationContext();
            this.defaultFactory = new SavedStateViewModelFactory(
                    application,
                    this,
                    this.args
            );
        }
        return this.defaultFactory;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (this.navControllerViewModel == null) {
            throw new IllegalStateException(
                    "You must call setViewModelStore() on your "
                            + "NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        // The store is keyed by this entry's UUID. An entry rebuilt with the same id through the
        // second constructor gets the same store back.
        return navControllerViewModel.getViewModelStore(this.id);
    }
}
