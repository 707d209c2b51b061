/*
 * Declares the single hook through which Hilt injects fields into MyActiveFragment.
 */
package galbezo.ir.app.journey.presentation.profile.myactive;

public interface MyActiveFragment_GeneratedInjector {
  void injectMyActiveFragment(MyActiveFragment myActiveFragment);
}
