/*
 * Supplies the template detail view model key string as a Dagger Factory. It delegates to
 * KeyModule.provide and fails if that returns null. One shared instance is created lazily through
 * the holder class the first time create is called.
 */
package galbezo.ir.app.journey.presentation.templatedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemplateDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
