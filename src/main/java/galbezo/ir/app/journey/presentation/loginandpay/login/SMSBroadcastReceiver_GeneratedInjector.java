/*
 * Declares the method through which an SMSBroadcastReceiver receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.loginandpay.login;

public interface SMSBroadcastReceiver_GeneratedInjector {
  void injectSMSBroadcastReceiver(SMSBroadcastReceiver sMSBroadcastReceiver);
}
