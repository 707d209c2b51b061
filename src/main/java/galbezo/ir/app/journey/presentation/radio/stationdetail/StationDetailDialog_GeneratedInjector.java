/*
 * Declares one method that injects dependencies into a given StationDetailDialog.
 */
package galbezo.ir.app.journey.presentation.radio.stationdetail;

public interface StationDetailDialog_GeneratedInjector {
  void injectStationDetailDialog(StationDetailDialog stationDetailDialog);
}
