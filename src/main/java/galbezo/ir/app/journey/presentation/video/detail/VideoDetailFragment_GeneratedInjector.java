/*
 * Lets the dependency graph inject fields into a VideoDetailFragment instance.
 */
package galbezo.ir.app.journey.presentation.video.detail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
