/*
 * Declares the one method a component calls to inject a DownloadingDetailFragment.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail;

public interface DownloadingDetailFragment_GeneratedInjector {
  void injectDownloadingDetailFragment(DownloadingDetailFragment downloadingDetailFragment);
}
