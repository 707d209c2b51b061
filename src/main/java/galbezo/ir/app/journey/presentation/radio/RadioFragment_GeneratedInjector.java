/*
 * Declares one method that injects dependencies into a given RadioFragment.
 */
package galbezo.ir.app.journey.presentation.radio;

public interface RadioFragment_GeneratedInjector {
  void injectRadioFragment(RadioFragment radioFragment);
}
