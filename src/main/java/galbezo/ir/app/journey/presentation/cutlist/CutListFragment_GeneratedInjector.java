/*
 * Declares one injection entry point that accepts a CutListFragment instance.
 */
package galbezo.ir.app.journey.presentation.cutlist;

public interface CutListFragment_GeneratedInjector {
  void injectCutListFragment(CutListFragment cutListFragment);
}
