/*
 * Registers ContactsViewModel with Hilt's view model lookup. BindsModule places the injected view
 * model in a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set, so the two literals must stay in step.
 */
package galbezo.ir.app.journey.presentation.groups.contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding makes the injected ContactsViewModel itself the map entry, typed as ViewModel,
     * with no extra construction code.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds only the key string to the set, so the key can be looked up without building the view
     * model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel";
    }
  }
}
