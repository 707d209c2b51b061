/*
 * Declares one method that receives a DownloadedPlaylistsFragment and fills its injected fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedplaylists;

public interface DownloadedPlaylistsFragment_GeneratedInjector {
  void injectDownloadedPlaylistsFragment(DownloadedPlaylistsFragment downloadedPlaylistsFragment);
}
