/*
 * Declares the one method a component calls to inject a DownloadingFragment.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloading;

public interface DownloadingFragment_GeneratedInjector {
  void injectDownloadingFragment(DownloadingFragment downloadingFragment);
}
