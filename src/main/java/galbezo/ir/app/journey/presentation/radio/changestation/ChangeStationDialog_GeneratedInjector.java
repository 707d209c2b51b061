/*
 * Declares one method that injects dependencies into a given ChangeStationDialog.
 */
package galbezo.ir.app.journey.presentation.radio.changestation;

public interface ChangeStationDialog_GeneratedInjector {
  void injectChangeStationDialog(ChangeStationDialog changeStationDialog);
}
