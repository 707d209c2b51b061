/*
 * Declares one injection entry point that accepts a SmartArtistListFragment instance.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist;

public interface SmartArtistListFragment_GeneratedInjector {
  void injectSmartArtistListFragment(SmartArtistListFragment smartArtistListFragment);
}
