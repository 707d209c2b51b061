/*
 * Registers FaqViewModel with Hilt's view model lookup. BindsModule puts the injected instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set, so the two strings must stay identical.
 */
package galbezo.ir.app.journey.presentation.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a binding rather than a provider method, so the injected FaqViewModel itself becomes
     * the map value, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.faq.FaqViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string to the set rather than the map, letting the key be found without
     * building the view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.faq.FaqViewModel";
    }
  }
}
