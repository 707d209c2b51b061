/*
 * Declares one method that injects an OnBoardingUGCFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.onboarding;

public interface OnBoardingUGCFragment_GeneratedInjector {
  void injectOnBoardingUGCFragment(OnBoardingUGCFragment onBoardingUGCFragment);
}
