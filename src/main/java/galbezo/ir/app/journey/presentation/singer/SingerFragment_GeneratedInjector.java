/*
 * Declares the hook through which a SingerFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.singer;

public interface SingerFragment_GeneratedInjector {
  void injectSingerFragment(SingerFragment singerFragment);
}
