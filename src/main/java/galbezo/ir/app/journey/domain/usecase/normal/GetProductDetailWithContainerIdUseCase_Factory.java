/*
 * Makes a GetProductDetailWithContainerIdUseCase for Dagger by drawing a NormalRepository from its
 * provider and passing it to newInstance, which calls the constructor. Each get repeats this, so
 * callers get a new use case every time.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.NormalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDetailWithContainerIdUseCase_Factory implements Factory<GetProductDetailWithContainerIdUseCase> {
  private final Provider<NormalRepository> repositoryProvider;

  public GetProductDetailWithContainerIdUseCase_Factory(
      Provider<NormalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductDetailWithContainerIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductDetailWithContainerIdUseCase_Factory create(
      Provider<NormalRepository> repositoryProvider) {
    return new GetProductDetailWithContainerIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository already in hand, skipping the provider; the argument goes through
   * unchecked.
   */
  public static GetProductDetailWithContainerIdUseCase newInstance(NormalRepository repository) {
    return new GetProductDetailWithContainerIdUseCase(repository);
  }
}
