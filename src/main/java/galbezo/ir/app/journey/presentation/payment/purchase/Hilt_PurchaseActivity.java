/*
 * Superclass of PurchaseActivity that performs its Hilt field injection. The constructor registers
 * a listener that calls inject() once a context becomes available. inject() casts this activity to
 * its component holder, takes the component as a PurchaseActivity_GeneratedInjector, and passes
 * itself in.
 */
package galbezo.ir.app.journey.presentation.payment.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.presentation.base.BaseActivity;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseActivity<V extends BaseViewModel, B extends ViewBinding> extends
    BaseActivity<V, B> {
  /**
   * Set before injecting, so any later inject() call, from the listener or from elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  /**
   * Registration has to happen during construction so the listener is in place before any context
   * arrives.
   */
  Hilt_PurchaseActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PurchaseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchaseActivity(UnsafeCasts.<PurchaseActivity>unsafeCast(this));
    }
  }
}
