/*
 * Fills the injectable fields of EditProfileFragment. injectMembers takes one value from each of
 * the two providers. It hands the event handler to the base-fragment injector and sets the
 * download manager through the static helper.
 */
package galbezo.ir.app.journey.presentation.profile.edit;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import com.android.downloader.MyDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<MyDownloadManager> downloadManagerProvider;

  public EditProfileFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<MyDownloadManager> downloadManagerProvider) {
    return new EditProfileFragment_MembersInjector(eventHandlerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The event handler field belongs to the base fragment, so it is assigned through the base
    // injector rather than here.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Writes the field directly, so downloadManager must be visible from this package in
   * EditProfileFragment.
   */
  public static void injectDownloadManager(EditProfileFragment instance,
      MyDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
