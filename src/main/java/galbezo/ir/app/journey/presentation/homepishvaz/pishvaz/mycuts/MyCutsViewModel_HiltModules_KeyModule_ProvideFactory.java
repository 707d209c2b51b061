/*
 * Exposes KeyModule's class-name key as a Dagger factory, and every create call shares its single
 * instance.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MyCutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null, so a null key never
        // enters the set.
        return Preconditions.checkNotNullFromProvides(MyCutsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MyCutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCutsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
