/*
 * Creates a DeleteBookmarkNormalUseCase for Dagger by drawing a NormalRepository from the provider
 * and passing it to newInstance. Each get repeats both steps, so no use case object is shared
 * between calls.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.NormalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBookmarkNormalUseCase_Factory implements Factory<DeleteBookmarkNormalUseCase> {
  private final Provider<NormalRepository> repositoryProvider;

  public DeleteBookmarkNormalUseCase_Factory(Provider<NormalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBookmarkNormalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBookmarkNormalUseCase_Factory create(
      Provider<NormalRepository> repositoryProvider) {
    return new DeleteBookmarkNormalUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, with no provider involved.
   */
  public static DeleteBookmarkNormalUseCase newInstance(NormalRepository repository) {
    return new DeleteBookmarkNormalUseCase(repository);
  }
}
