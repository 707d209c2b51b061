/*
 * Declares the hook through which a SingerAlbumsFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.singeralbums;

public interface SingerAlbumsFragment_GeneratedInjector {
  void injectSingerAlbumsFragment(SingerAlbumsFragment singerAlbumsFragment);
}
