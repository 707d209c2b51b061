/*
 * Declares one method that injects a NoConnectionFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.noconnection;

public interface NoConnectionFragment_GeneratedInjector {
  void injectNoConnectionFragment(NoConnectionFragment noConnectionFragment);
}
