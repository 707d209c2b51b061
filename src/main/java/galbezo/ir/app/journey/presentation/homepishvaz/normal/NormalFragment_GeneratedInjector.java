/*
 * Declares the single method that injects a NormalFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal;

public interface NormalFragment_GeneratedInjector {
  void injectNormalFragment(NormalFragment normalFragment);
}
