/*
 * Supplies the view model's class-name key as a Dagger factory whose single shared instance lives
 * in a lazily loaded holder class. get delegates to provide, which calls the module method and
 * rejects a null result.
 */
package galbezo.ir.app.journey.presentation.videodetail;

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
    return Preconditions.checkNotNullFromProvides(VideoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
