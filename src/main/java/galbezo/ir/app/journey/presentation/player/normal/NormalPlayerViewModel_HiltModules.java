package galbezo.ir.app.journey.presentation.player.normal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NormalPlayerViewModel with Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map under its fully qualified class name. KeyModule puts that same name into the key
 * set Hilt uses to recognise its view models.
 */
public final class NormalPlayerViewModel_HiltModules {
  private NormalPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, or the lookup will not
     * match the binding.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel";
    }
  }
}
