/*
 * Declares the one method a Hilt component implements to supply a SearchFragment's dependencies.
 */
package galbezo.ir.app.journey.presentation.homesearch.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
