package galbezo.ir.app.journey.presentation.homesearch;

/**
 * Generated entry point for DI framework.
 */
public interface SearchHomeFragment_GeneratedInjector {
  /**
   * Called with a SearchHomeFragment instance so its injected fields are filled.
   */
  void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment);
}
