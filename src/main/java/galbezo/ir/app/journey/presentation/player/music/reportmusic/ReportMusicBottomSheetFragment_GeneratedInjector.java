/*
 * Declares the one method through which a ReportMusicBottomSheetFragment gets its dependencies
 * injected.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic;

public interface ReportMusicBottomSheetFragment_GeneratedInjector {
  void injectReportMusicBottomSheetFragment(
      ReportMusicBottomSheetFragment reportMusicBottomSheetFragment);
}
