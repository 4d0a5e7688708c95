package app.singleton;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedInstanceHolder {
  public static final SharedInstanceHolder SHARED = new SharedInstanceHolder();

  public final AtomicReference<DefaultHolder> ref = new AtomicReference<>();

  /** Returns the stored instance, installing the default one on first use. */
  public DefaultHolder get() {
    if (ref.get() == null) {
      // compareAndSet installs the default only if nothing was stored meanwhile, so a value set by
      // another thread is never overwritten.
      ref.compareAndSet(null, DefaultHolder.DEFAULT);
    }
    // Reading again returns whichever value won the race, not just the default.
    return ref.get();
  }
}
