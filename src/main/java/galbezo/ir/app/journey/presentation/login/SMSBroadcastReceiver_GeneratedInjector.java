/*
 * Declares the one method that fills an SMSBroadcastReceiver's injected dependencies.
 */
package galbezo.ir.app.journey.presentation.login;

public interface SMSBroadcastReceiver_GeneratedInjector {
  void injectSMSBroadcastReceiver(SMSBroadcastReceiver smsBroadcastReceiver);
}
