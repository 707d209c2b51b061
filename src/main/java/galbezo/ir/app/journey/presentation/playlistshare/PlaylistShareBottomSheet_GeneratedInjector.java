/*
 * Declares one inject method taking a PlaylistShareBottomSheet, for a Hilt-generated component to
 * implement.
 */
package galbezo.ir.app.journey.presentation.playlistshare;

public interface PlaylistShareBottomSheet_GeneratedInjector {
  void injectPlaylistShareBottomSheet(PlaylistShareBottomSheet playlistShareBottomSheet);
}
