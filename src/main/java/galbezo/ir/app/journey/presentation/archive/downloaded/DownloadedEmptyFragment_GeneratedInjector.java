/*
 * Declares one method that takes a DownloadedEmptyFragment and fills its injected fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

public interface DownloadedEmptyFragment_GeneratedInjector {
  void injectDownloadedEmptyFragment(DownloadedEmptyFragment downloadedEmptyFragment);
}
