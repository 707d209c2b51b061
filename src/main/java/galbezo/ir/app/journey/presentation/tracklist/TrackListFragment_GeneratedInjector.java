/*
 * Declares the method that fills the dependencies of a TrackListFragment instance.
 */
package galbezo.ir.app.journey.presentation.tracklist;

public interface TrackListFragment_GeneratedInjector {
  void injectTrackListFragment(TrackListFragment trackListFragment);
}
