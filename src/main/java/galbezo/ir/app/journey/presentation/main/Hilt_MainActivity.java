package galbezo.ir.app.journey.presentation.main;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import galbezo.ir.app.journey.presentation.base.BaseActivity;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

/**
 * Hilt's base for MainActivity: injects its fields through the component manager of the entry point it extends.
 */
public abstract class Hilt_MainActivity<V extends BaseViewModel, B extends ViewBinding> extends BaseActivity<V, B> {
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
