/*
 * Declares one method that injects an OnBoardingCutFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.onboarding;

public interface OnBoardingCutFragment_GeneratedInjector {
  void injectOnBoardingCutFragment(OnBoardingCutFragment onBoardingCutFragment);
}
