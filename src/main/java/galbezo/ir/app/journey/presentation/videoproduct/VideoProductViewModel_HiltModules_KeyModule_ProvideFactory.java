/*
 * Supplies the view model's key string through one shared factory instance held in a lazily loaded
 * nested class. create() always returns that instance. provide() reads the key from KeyModule and
 * throws if it is null.
 */
package galbezo.ir.app.journey.presentation.videoproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
