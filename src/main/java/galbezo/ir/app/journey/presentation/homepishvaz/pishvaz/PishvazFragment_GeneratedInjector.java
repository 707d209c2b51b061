/*
 * Interface a component implements to inject dependencies into the pishvaz fragment.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz;

public interface PishvazFragment_GeneratedInjector {
  void injectPishvazFragment(PishvazFragment pishvazFragment);
}
