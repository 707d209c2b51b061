/*
 * Injects an activity's fields once, on the first call to inject, by casting itself to a component
 * holder and using the component it provides.
 */
package galbezo.ir.app.journey.presentation.groups.home;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import galbezo.ir.app.journey.presentation.base.BaseContainerActivity;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

/**
 * Hilt's base for GroupsActivity: injects its fields through the component manager of the entry point it extends.
 */
public abstract class Hilt_GroupsActivity<V extends BaseViewModel, B extends ViewBinding> extends BaseContainerActivity<V, B> {
  private boolean injected = false;

  Hilt_GroupsActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls return at once. The component is taken
      // from this object cast as a GeneratedComponentManagerHolder, and then cast to this screen's
      // injector.
      injected = true;
      ((GroupsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGroupsActivity(UnsafeCasts.<GroupsActivity>unsafeCast(this));
    }
  }
}
