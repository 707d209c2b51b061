/*
 * Declares one method that injects a MainCategoryFragment with its dependencies.
 */
package galbezo.ir.app.journey.presentation.maincategory;

public interface MainCategoryFragment_GeneratedInjector {
  void injectMainCategoryFragment(MainCategoryFragment mainCategoryFragment);
}
