/*
 * Declares one method that receives a DownloadedAlbumsFragment and fills its injected fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedalbums;

public interface DownloadedAlbumsFragment_GeneratedInjector {
  void injectDownloadedAlbumsFragment(DownloadedAlbumsFragment downloadedAlbumsFragment);
}
