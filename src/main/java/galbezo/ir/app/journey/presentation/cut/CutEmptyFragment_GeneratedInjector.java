/*
 * Injection entry point through which a Hilt component fills this fragment's fields.
 */
package galbezo.ir.app.journey.presentation.cut;

public interface CutEmptyFragment_GeneratedInjector {
  void injectCutEmptyFragment(CutEmptyFragment cutEmptyFragment);
}
