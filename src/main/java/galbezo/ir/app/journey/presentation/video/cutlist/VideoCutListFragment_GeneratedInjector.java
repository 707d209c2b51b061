/*
 * Lets the dependency graph inject fields into a VideoCutListFragment instance.
 */
package galbezo.ir.app.journey.presentation.video.cutlist;

public interface VideoCutListFragment_GeneratedInjector {
  void injectVideoCutListFragment(VideoCutListFragment videoCutListFragment);
}
