/*
 * Provides Dagger with an AddBookmarkNormalUseCase built from a NormalRepository. get fetches the
 * repository from its provider and routes it through newInstance to the constructor, producing a
 * new use case on each call.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.NormalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBookmarkNormalUseCase_Factory implements Factory<AddBookmarkNormalUseCase> {
  private final Provider<NormalRepository> repositoryProvider;

  public AddBookmarkNormalUseCase_Factory(Provider<NormalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBookmarkNormalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddBookmarkNormalUseCase_Factory create(
      Provider<NormalRepository> repositoryProvider) {
    return new AddBookmarkNormalUseCase_Factory(repositoryProvider);
  }

  /**
   * The repository is passed to the constructor as given, without a null check.
   */
  public static AddBookmarkNormalUseCase newInstance(NormalRepository repository) {
    return new AddBookmarkNormalUseCase(repository);
  }
}
