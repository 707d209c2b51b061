/*
 * Declares the hook through which Hilt injects a SmartFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homesmart;

public interface SmartFragment_GeneratedInjector {
  void injectSmartFragment(SmartFragment smartFragment);
}
