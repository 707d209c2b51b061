package galbezo.ir.app.journey.presentation.cut;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

/**
 * Hilt's base for CutActivity: injects its fields through the component manager of the entry point it extends.
 */
public abstract class Hilt_CutActivity<V extends BaseViewModel, B extends ViewBinding> extends JHiltBaseActivity<V, B> {
  private boolean injected = false;

  Hilt_CutActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCutActivity(UnsafeCasts.<CutActivity>unsafeCast(this));
    }
  }
}
