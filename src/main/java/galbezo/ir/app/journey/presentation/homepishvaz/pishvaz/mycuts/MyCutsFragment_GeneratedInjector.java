/*
 * Declares the injection entry point that fills a MyCutsFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts;

public interface MyCutsFragment_GeneratedInjector {
  void injectMyCutsFragment(MyCutsFragment myCutsFragment);
}
