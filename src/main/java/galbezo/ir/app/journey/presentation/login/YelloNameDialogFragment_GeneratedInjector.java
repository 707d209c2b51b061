/*
 * Declares the one method that fills a YelloNameDialogFragment's injected dependencies.
 */
package galbezo.ir.app.journey.presentation.login;

public interface YelloNameDialogFragment_GeneratedInjector {
  void injectYelloNameDialogFragment(YelloNameDialogFragment yelloNameDialogFragment);
}
