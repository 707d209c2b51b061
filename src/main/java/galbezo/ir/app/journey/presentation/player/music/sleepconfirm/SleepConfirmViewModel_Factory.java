/*
 * Creates SleepConfirmViewModel instances with no dependencies. create always returns one shared
 * factory kept in a nested holder class.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm;

import dagger.internal.Factory;

public final class SleepConfirmViewModel_Factory implements Factory<SleepConfirmViewModel> {
  @Override
  public SleepConfirmViewModel get() {
    return newInstance();
  }

  public static SleepConfirmViewModel_Factory create() {
    // The holder loads lazily on first access, and the same factory is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SleepConfirmViewModel newInstance() {
    return new SleepConfirmViewModel();
  }

  private static final class InstanceHolder {
    private static final SleepConfirmViewModel_Factory INSTANCE = new SleepConfirmViewModel_Factory();
  }
}
