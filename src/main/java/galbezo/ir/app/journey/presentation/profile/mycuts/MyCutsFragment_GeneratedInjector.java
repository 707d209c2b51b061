/*
 * Declares the method Hilt calls to inject dependencies into a MyCutsFragment.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts;

public interface MyCutsFragment_GeneratedInjector {
  void injectMyCutsFragment(MyCutsFragment myCutsFragment);
}
