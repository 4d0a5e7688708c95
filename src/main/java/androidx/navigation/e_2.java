package androidx.navigation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import java.util.UUID;

public final class e_2 implements androidx.lifecycle.i_2, v_2, androidx.lifecycle.e_2, androidx.savedstate.d_2 {
    public final Context e;
    public final UUID j;
    public Bundle g;
    public final i_2 f;
    public g_2 m;

    public final androidx.lifecycle.j_2 h = new androidx.lifecycle.j_2(this);
    public final androidx.savedstate.c_2 i = new androidx.savedstate.c_2(this);

    public androidx.lifecycle.t_2.b_2 n;

    public androidx.lifecycle.f_2.c_2 k;
    public androidx.lifecycle.f_2.c_2 l;

    public e_2(
            Context context,
            i_2 destination,
            Bundle args,
            androidx.lifecycle.i_2 hostLifecycleOwner,
            g_2 navController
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
            i_2 destination,
            Bundle args,
            androidx.lifecycle.i_2 hostLifecycleOwner,
            g_2 navController,
            UUID id,
            Bundle savedState
    ) {
        // Defaults until the host or a caller changes them: k is CREATED and l, the ceiling, is
        // RESUMED.
        this.k = androidx.lifecycle.f_2.c_2.CREATED;
        this.l = androidx.lifecycle.f_2.c_2.RESUMED;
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
            this.k = ((androidx.lifecycle.j_2) hostLifecycleOwner.a()).b_4;
        }
    }

    @Override
    public androidx.lifecycle.f_2 a() {
        return this.h;
    }

    /**
     * Moves the lifecycle to the lower of the current and the maximum state.
     */
    public void b() {
        // When the two are equal, the else branch applies l, which holds the same state.
        if (this.k.ordinal() < this.l.ordinal()) {
            this.h.i(k);
        } else {
            this.h.i(l);
        }
    }

    @Override
    public androidx.savedstate.b_2 d() {
        return this.i.b;
    }

    @Override
    public androidx.lifecycle.t_2.b_2 i() {
        // Built once and cached. It captures the args Bundle held at that moment, so reassigning g
        // later does not reach the cached factory.
        if (this.n == null) {
            Application application = (Application) this.e.getApplicationContext();
            this.n = new androidx.lifecycle.r_2(
                    application,
                    this,
                    this.g
            );
        }
        return this.n;
    }

    @Override
    public u_2 m() {
        if (this.m == null) {
            throw new IllegalStateException(
                    "You must call setViewModelStore() on your "
                            + "NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        // The store is keyed by this entry's UUID. An entry rebuilt with the same id through the
        // second constructor gets the same store back.
        UUID id = this.j;
        u_2 viewModelStore = m.c_4.get(id);
        if (viewModelStore == null) {
            viewModelStore = new u_2();
            m.c_4.put(id, viewModelStore);
        }
        return viewModelStore;
    }
}
