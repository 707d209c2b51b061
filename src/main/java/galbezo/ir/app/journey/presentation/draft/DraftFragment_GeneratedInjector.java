/*
 * Declares one injection entry point that accepts a DraftFragment instance.
 */
package galbezo.ir.app.journey.presentation.draft;

public interface DraftFragment_GeneratedInjector {
  void injectDraftFragment(DraftFragment draftFragment);
}
