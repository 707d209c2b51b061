/*
 * Fills SplashActivity's fields once, by treating itself as a component holder and passing itself
 * to SplashActivity_GeneratedInjector.
 */
package galbezo.ir.app.journey.presentation.splash;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import galbezo.ir.app.journey.presentation.base.BaseActivity;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

/**
 * Hilt's base for SplashActivity: injects its fields through the component manager of the entry point it extends.
 */
public abstract class Hilt_SplashActivity<V extends BaseViewModel, B extends ViewBinding> extends BaseActivity<V, B> {
  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls skip the block; the casts succeed only when this object is a SplashActivity
    // whose class chain provides generatedComponent.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
