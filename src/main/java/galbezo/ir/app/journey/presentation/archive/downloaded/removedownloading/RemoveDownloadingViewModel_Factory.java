/*
 * Supplies RemoveDownloadingViewModel, which takes no constructor arguments. One shared factory
 * object serves every create() call, and each get() builds a new view model.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading;

import dagger.internal.Factory;

public final class RemoveDownloadingViewModel_Factory implements Factory<RemoveDownloadingViewModel> {
  @Override
  public RemoveDownloadingViewModel get() {
    return newInstance();
  }

  public static RemoveDownloadingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveDownloadingViewModel newInstance() {
    return new RemoveDownloadingViewModel();
  }

  /**
   * Class initialization runs only on first access, so the single factory is created lazily and
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RemoveDownloadingViewModel_Factory INSTANCE = new RemoveDownloadingViewModel_Factory();
  }
}
