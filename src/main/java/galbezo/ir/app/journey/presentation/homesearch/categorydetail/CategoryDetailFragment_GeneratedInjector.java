package galbezo.ir.app.journey.presentation.homesearch.categorydetail;

/**
 * Generated entry point for DI framework.
 */
public interface CategoryDetailFragment_GeneratedInjector {
  /**
   * Called with a CategoryDetailFragment instance so its injected fields are filled.
   */
  void injectCategoryDetailFragment(CategoryDetailFragment categoryDetailFragment);
}
