/*
 * Builds OnBoardingViewModel instances for Dagger. The view model takes no dependencies, so the
 * factory is stateless and one shared instance is used.
 */
package galbezo.ir.app.journey.presentation.onboarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  @Override
  public OnBoardingViewModel get() {
    return newInstance();
  }

  public static OnBoardingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new view model.
   */
  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  /**
   * The nested holder delays creating the singleton until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();
  }
}
