/*
 * Interface a component implements to inject dependencies into MyActiveFragment.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive;

public interface MyActiveFragment_GeneratedInjector {
  void injectMyActiveFragment(MyActiveFragment myActiveFragment);
}
