/*
 * Declares one method that takes a DownloadedFragment and fills its injected fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

public interface DownloadedFragment_GeneratedInjector {
  void injectDownloadedFragment(DownloadedFragment downloadedFragment);
}
