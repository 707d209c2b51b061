/*
 * Lets a component inject dependencies into a given SearchFragment instance.
 */
package galbezo.ir.app.journey.presentation.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
