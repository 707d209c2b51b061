/*
 * Declares the hook a Dagger component implements to inject HistoryFragment's fields.
 */
package galbezo.ir.app.journey.presentation.profile.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
