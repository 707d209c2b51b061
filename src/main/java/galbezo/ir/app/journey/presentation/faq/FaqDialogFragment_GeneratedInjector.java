/*
 * Declares the single method a component uses to inject dependencies into a given
 * FaqDialogFragment.
 */
package galbezo.ir.app.journey.presentation.faq;

public interface FaqDialogFragment_GeneratedInjector {
  void injectFaqDialogFragment(FaqDialogFragment faqDialogFragment);
}
