/*
 * Declares the hook through which Dagger fills SongCutPlayerDialogFragment's injected members.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer;

public interface SongCutPlayerDialogFragment_GeneratedInjector {
  void injectSongCutPlayerDialogFragment(SongCutPlayerDialogFragment songCutPlayerDialogFragment);
}
