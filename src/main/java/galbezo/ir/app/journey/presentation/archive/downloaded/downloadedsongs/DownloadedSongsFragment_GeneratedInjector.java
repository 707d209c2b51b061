/*
 * Declares one method that receives a DownloadedSongsFragment and fills its injected fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs;

public interface DownloadedSongsFragment_GeneratedInjector {
  void injectDownloadedSongsFragment(DownloadedSongsFragment downloadedSongsFragment);
}
