/*
 * Wraps KeyModule.provide in a Factory of String that supplies the view model's key. One shared
 * factory is reached through a holder class that loads on first use.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, since values from provides methods must be non-null.
    return Preconditions.checkNotNullFromProvides(ReportDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
