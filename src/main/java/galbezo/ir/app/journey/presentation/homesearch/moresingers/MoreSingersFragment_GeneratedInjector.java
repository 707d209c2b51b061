/*
 * Declares the one method a Hilt component implements to supply a MoreSingersFragment's
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers;

public interface MoreSingersFragment_GeneratedInjector {
  void injectMoreSingersFragment(MoreSingersFragment moreSingersFragment);
}
