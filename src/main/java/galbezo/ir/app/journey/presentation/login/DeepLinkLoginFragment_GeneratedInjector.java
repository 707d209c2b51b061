/*
 * Declares the one method that fills a DeepLinkLoginFragment's injected dependencies.
 */
package galbezo.ir.app.journey.presentation.login;

public interface DeepLinkLoginFragment_GeneratedInjector {
  void injectDeepLinkLoginFragment(DeepLinkLoginFragment deepLinkLoginFragment);
}
