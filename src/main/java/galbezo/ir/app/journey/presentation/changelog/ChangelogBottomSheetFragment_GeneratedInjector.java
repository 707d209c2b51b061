/*
 * Entry point through which a ChangelogBottomSheetFragment receives its injected fields.
 */
package galbezo.ir.app.journey.presentation.changelog;

public interface ChangelogBottomSheetFragment_GeneratedInjector {
  void injectChangelogBottomSheetFragment(ChangelogBottomSheetFragment changelogBottomSheetFragment);
}
