/*
 * Registers MyCutsViewModel with Hilt's view-model lookup. BindsModule puts the instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCutsViewModel_HiltModules {
    private MyCutsViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts.MyCutsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MyCutsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must match the map key in BindsModule exactly, or the view model cannot
            // be found by its key.
            return "galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts.MyCutsViewModel";
        }
    }
}
