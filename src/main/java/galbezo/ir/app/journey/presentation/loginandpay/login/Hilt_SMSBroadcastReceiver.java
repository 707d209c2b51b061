/*
 * Injects the SMS receiver's fields on the first broadcast, using the component reached from the
 * receiving context; later broadcasts skip this step.
 */
package galbezo.ir.app.journey.presentation.loginandpay.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SMSBroadcastReceiver: injects the fields when a broadcast arrives; the subclass calls super.onReceive first.
 */
public abstract class Hilt_SMSBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      // The volatile read plus a second check under the lock stops two concurrent broadcasts from
      // injecting twice.
      synchronized (injectedLock) {
        if (!injected) {
          ((SMSBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSMSBroadcastReceiver(UnsafeCasts.<SMSBroadcastReceiver>unsafeCast(this));
          // Set only after the injector returns, so an injection that throws leaves the flag false
          // and the next broadcast retries.
          injected = true;
        }
      }
    }
  }
}
