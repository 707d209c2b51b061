/*
 * Lets the dependency graph inject fields into a VideoActivity instance.
 */
package galbezo.ir.app.journey.presentation.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
