/*
 * Supplies Dagger with a GetNormalSearchFlowUseCase around a NormalRepository fetched from the
 * provider when get runs. get and newInstance share one construction path, and each get builds a
 * new use case.
 */
package galbezo.ir.app.journey.domain.usecase.normal;

import galbezo.ir.app.journey.domain.repository.NormalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNormalSearchFlowUseCase_Factory implements Factory<GetNormalSearchFlowUseCase> {
  private final Provider<NormalRepository> normalRepositoryProvider;

  public GetNormalSearchFlowUseCase_Factory(
      Provider<NormalRepository> normalRepositoryProvider) {
    this.normalRepositoryProvider = normalRepositoryProvider;
  }

  @Override
  public GetNormalSearchFlowUseCase get() {
    // The provider is asked on every call; the repository it returns goes straight to newInstance.
    return newInstance(normalRepositoryProvider.get());
  }

  public static GetNormalSearchFlowUseCase_Factory create(
      Provider<NormalRepository> normalRepositoryProvider) {
    return new GetNormalSearchFlowUseCase_Factory(normalRepositoryProvider);
  }

  public static GetNormalSearchFlowUseCase newInstance(NormalRepository normalRepository) {
    return new GetNormalSearchFlowUseCase(normalRepository);
  }
}
