/*
 * Supplies the FaqViewModel key string to the graph as a stateless Factory. The get, create and
 * provide methods all lead to KeyModule.provide, and one shared factory instance serves every
 * request.
 */
package galbezo.ir.app.journey.presentation.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because this binding may not be null.
    return Preconditions.checkNotNullFromProvides(FaqViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the shared instance until create first runs, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
