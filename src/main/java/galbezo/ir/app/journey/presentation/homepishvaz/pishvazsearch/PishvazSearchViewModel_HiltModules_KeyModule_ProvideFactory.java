/*
 * Exposes KeyModule's class-name key for the pishvaz search view model as a Dagger factory, and
 * every create call shares its single instance.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PishvazSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PishvazSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null, so a null key never
        // enters the set.
        return Preconditions.checkNotNullFromProvides(PishvazSearchViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final PishvazSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PishvazSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
