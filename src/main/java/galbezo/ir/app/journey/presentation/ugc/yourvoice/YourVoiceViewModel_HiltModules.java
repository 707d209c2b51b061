/*
 * Registers YourVoiceViewModel with Hilt's view-model lookup. BindsModule binds the class into the
 * ViewModel map, keyed by its fully qualified name. KeyModule adds that same name to the key set.
 * The map key and the set entry are the same literal, so renaming or moving the class means
 * changing both strings together.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class YourVoiceViewModel_HiltModules {
  private YourVoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(YourVoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceViewModel";
    }
  }
}
