/*
 * Lets the dependency graph inject fields into a VideoListFragment instance.
 */
package galbezo.ir.app.journey.presentation.videolist;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
