/*
 * Gives Dagger a GetArtistDetailUseCase backed by a SmartRepository, unlike the NormalRepository
 * the other factories in its package use. get fetches the repository and builds the use case
 * through newInstance.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.SmartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistDetailUseCase_Factory implements Factory<GetArtistDetailUseCase> {
  private final Provider<SmartRepository> repositoryProvider;

  public GetArtistDetailUseCase_Factory(Provider<SmartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArtistDetailUseCase get() {
    // Each call asks the provider and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetArtistDetailUseCase_Factory create(Provider<SmartRepository> repositoryProvider) {
    return new GetArtistDetailUseCase_Factory(repositoryProvider);
  }

  public static GetArtistDetailUseCase newInstance(SmartRepository repository) {
    return new GetArtistDetailUseCase(repository);
  }
}
