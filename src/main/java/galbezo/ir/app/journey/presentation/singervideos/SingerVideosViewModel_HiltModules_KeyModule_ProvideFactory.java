package galbezo.ir.app.journey.presentation.singervideos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingerVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingerVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingerVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingerVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingerVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
