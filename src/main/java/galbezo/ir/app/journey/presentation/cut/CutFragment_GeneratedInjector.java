/*
 * Injection entry point through which a Hilt component fills this fragment's fields.
 */
package galbezo.ir.app.journey.presentation.cut;

public interface CutFragment_GeneratedInjector {
  void injectCutFragment(CutFragment cutFragment);
}
