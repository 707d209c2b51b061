/*
 * Declares one method that injects an OnBoardingFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
