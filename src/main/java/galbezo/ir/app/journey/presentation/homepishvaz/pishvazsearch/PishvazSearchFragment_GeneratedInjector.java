/*
 * Declares the injection entry point that fills a PishvazSearchFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch;

public interface PishvazSearchFragment_GeneratedInjector {
  void injectPishvazSearchFragment(PishvazSearchFragment pishvazSearchFragment);
}
