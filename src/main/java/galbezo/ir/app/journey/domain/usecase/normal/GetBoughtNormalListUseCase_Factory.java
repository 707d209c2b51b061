/*
 * Builds a GetBoughtNormalListUseCase for Dagger by taking a NormalRepository from its provider
 * and passing it to the constructor through newInstance. A new use case results from every get
 * call.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.NormalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoughtNormalListUseCase_Factory implements Factory<GetBoughtNormalListUseCase> {
  private final Provider<NormalRepository> repositoryProvider;

  public GetBoughtNormalListUseCase_Factory(Provider<NormalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBoughtNormalListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBoughtNormalListUseCase_Factory create(
      Provider<NormalRepository> repositoryProvider) {
    return new GetBoughtNormalListUseCase_Factory(repositoryProvider);
  }

  /**
   * No check is made on the repository before it reaches the constructor.
   */
  public static GetBoughtNormalListUseCase newInstance(NormalRepository repository) {
    return new GetBoughtNormalListUseCase(repository);
  }
}
