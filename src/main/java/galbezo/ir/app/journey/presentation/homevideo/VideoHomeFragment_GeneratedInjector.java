/*
 * Declares the one method a Hilt component implements to supply a VideoHomeFragment's
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.homevideo;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
