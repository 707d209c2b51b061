/*
 * Registers OthersMusicViewModel with Hilt's view-model lookup. BindsModule adds the instance to a
 * String-keyed ViewModel map, and KeyModule adds the same key to a key set. Both strings must
 * equal the class's fully qualified name exactly.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OthersMusicViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the two modules.
   */
  private OthersMusicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.ugc.othersmusic.OthersMusicViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OthersMusicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match BindsModule's @StringKey value character for character.
      return "galbezo.ir.app.journey.presentation.ugc.othersmusic.OthersMusicViewModel";
    }
  }
}
