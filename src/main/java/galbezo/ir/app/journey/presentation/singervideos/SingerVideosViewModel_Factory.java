package galbezo.ir.app.journey.presentation.singervideos;

import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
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
public final class SingerVideosViewModel_Factory implements Factory<SingerVideosViewModel> {
  private final Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider;

  private final Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider;

  public SingerVideosViewModel_Factory(
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider) {
    this.getArtistVideosUseCaseProvider = getArtistVideosUseCaseProvider;
    this.getVideoMoreItemsUseCaseProvider = getVideoMoreItemsUseCaseProvider;
  }

  @Override
  public SingerVideosViewModel get() {
    return newInstance(getArtistVideosUseCaseProvider.get(), getVideoMoreItemsUseCaseProvider.get());
  }

  public static SingerVideosViewModel_Factory create(
      Provider<GetArtistVideosUseCase> getArtistVideosUseCaseProvider,
      Provider<GetVideoMoreItemsUseCase> getVideoMoreItemsUseCaseProvider) {
    return new SingerVideosViewModel_Factory(getArtistVideosUseCaseProvider, getVideoMoreItemsUseCaseProvider);
  }

  public static SingerVideosViewModel newInstance(GetArtistVideosUseCase getArtistVideosUseCase,
      GetVideoMoreItemsUseCase getVideoMoreItemsUseCase) {
    return new SingerVideosViewModel(getArtistVideosUseCase, getVideoMoreItemsUseCase);
  }
}
