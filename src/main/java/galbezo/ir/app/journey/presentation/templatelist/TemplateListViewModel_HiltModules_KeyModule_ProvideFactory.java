/*
 * Exposes the template list view model key as a Dagger Factory of String. get and provide both
 * return KeyModule's string after a null check. create always returns the single instance held by
 * InstanceHolder, which is created on first use.
 */
package galbezo.ir.app.journey.presentation.templatelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemplateListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
