package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems;

/**
 * Generated entry point for DI framework.
 */
public interface CategoryMoreItemsFragment_GeneratedInjector {
  /**
   * Called with a CategoryMoreItemsFragment instance so its injected fields are filled.
   */
  void injectCategoryMoreItemsFragment(CategoryMoreItemsFragment categoryMoreItemsFragment);
}
