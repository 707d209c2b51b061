/*
 * Declares the injection hook through which the UGC fragment receives its dependencies.
 */
package galbezo.ir.app.journey.presentation.ugc;

public interface UGCFragment_GeneratedInjector {
  void injectUGCFragment(UGCFragment fragment);
}
