/*
 * Registers DatePickerViewModel with Hilt's view-model lookup. BindsModule maps the instance under
 * its fully qualified class name, and KeyModule adds that name to the key set so Hilt knows the
 * key exists.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DatePickerViewModel_HiltModules {
  private DatePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DatePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly. A mismatch leaves a key in the set with no map
      // entry behind it.
      return "galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerViewModel";
    }
  }
}
