/*
 * Declares the hook through which the Hilt component injects a CategorySongsFragment.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs;

public interface CategorySongsFragment_GeneratedInjector {
  void injectCategorySongsFragment(CategorySongsFragment categorySongsFragment);
}
