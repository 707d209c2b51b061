/*
 * Fills a VideoDetailFragment's injected fields from two providers held since construction.
 * injectMembers resolves both providers on each call. It assigns the event handler through the
 * base fragment's injector, then the stream log handler through this class's static setter.
 */
package galbezo.ir.app.journey.presentation.videodetail;

import galbezo.ir.app.journey.presentation.base.BaseFragment_MembersInjector;
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import ritm.center.logger.StreamLogHandler;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<EventHandlerContract> eventHandlerProvider;

  private final Provider<StreamLogHandler> streamHandlerProvider;

  public VideoDetailFragment_MembersInjector(Provider<EventHandlerContract> eventHandlerProvider,
      Provider<StreamLogHandler> streamHandlerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.streamHandlerProvider = streamHandlerProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<EventHandlerContract> eventHandlerProvider,
      Provider<StreamLogHandler> streamHandlerProvider) {
    return new VideoDetailFragment_MembersInjector(eventHandlerProvider, streamHandlerProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    // The inherited field is set first, then the subclass field, and each provider is queried anew
    // on every injection.
    BaseFragment_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
    injectStreamHandler(instance, streamHandlerProvider.get());
  }

  /**
   * Static and public so other injection code can set the field without holding this object; it
   * writes the field directly, so the field must be visible from this package.
   */
  public static void injectStreamHandler(VideoDetailFragment instance,
      StreamLogHandler streamHandler) {
    instance.streamHandler = streamHandler;
  }
}
