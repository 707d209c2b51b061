/*
 * Hilt entry point implemented by the fragment component so SplashFragment can be injected.
 */
package galbezo.ir.app.journey.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  /**
   * Populates the fragment's injected fields from FragmentComponent bindings.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
