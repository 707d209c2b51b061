/*
 * Supplies the VideoDetailViewModel key string to Dagger's key set through one shared factory
 * instance; provide() delegates to KeyModule.provide().
 */
package galbezo.ir.app.journey.presentation.video.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(VideoDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
