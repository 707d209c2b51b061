/*
 * Registers TemplateDetailViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model as a ViewModel. The two strings must match exactly, or the view model cannot be found by
 * its key.
 */
package galbezo.ir.app.journey.presentation.templatedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateDetailViewModel_HiltModules {
  private TemplateDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateDetailViewModel vm);
  }
}
