/*
 * Declares the one method that fills a MainActivity's injected dependencies.
 */
package galbezo.ir.app.journey.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
