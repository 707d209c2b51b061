/*
 * Hilt entry point implemented by the activity component so SplashActivity can be injected.
 */
package galbezo.ir.app.journey.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  /**
   * Populates the activity's injected fields from ActivityComponent bindings.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
