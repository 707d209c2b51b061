package galbezo.ir.app.journey.presentation.songlist;

import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase;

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
public final class SongListViewModel_Factory implements Factory<SongListViewModel> {
  private final Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider;

  public SongListViewModel_Factory(
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider) {
    this.getSongDownloadLinkUseCaseProvider = getSongDownloadLinkUseCaseProvider;
  }

  @Override
  public SongListViewModel get() {
    return newInstance(getSongDownloadLinkUseCaseProvider.get());
  }

  public static SongListViewModel_Factory create(
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider) {
    return new SongListViewModel_Factory(getSongDownloadLinkUseCaseProvider);
  }

  public static SongListViewModel newInstance(GetSongDownloadLinkUseCase getSongDownloadLinkUseCase) {
    return new SongListViewModel(getSongDownloadLinkUseCase);
  }
}
