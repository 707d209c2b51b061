/*
 * Declares the method Dagger uses to fill the injected members of a VideoCutListFragment.
 */
package galbezo.ir.app.journey.presentation.videocutlist;

public interface VideoCutListFragment_GeneratedInjector {
  void injectVideoCutListFragment(VideoCutListFragment videoCutListFragment);
}
