/*
 * Creates RateViewModel instances, which take no dependencies, so create returns one shared
 * stateless factory kept in a lazily loaded holder class.
 */
package galbezo.ir.app.journey.presentation.rate;

import dagger.internal.Factory;

public final class RateViewModel_Factory implements Factory<RateViewModel> {
  @Override
  public RateViewModel get() {
    return newInstance();
  }

  public static RateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateViewModel newInstance() {
    return new RateViewModel();
  }

  private static final class InstanceHolder {
    private static final RateViewModel_Factory INSTANCE = new RateViewModel_Factory();
  }
}
