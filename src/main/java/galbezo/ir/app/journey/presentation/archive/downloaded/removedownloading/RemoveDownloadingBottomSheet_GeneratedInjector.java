/*
 * Declares the one method a component calls to inject a RemoveDownloadingBottomSheet's fields.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading;

public interface RemoveDownloadingBottomSheet_GeneratedInjector {
  void injectRemoveDownloadingBottomSheet(
      RemoveDownloadingBottomSheet removeDownloadingBottomSheet);
}
