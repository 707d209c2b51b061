/*
 * Declares the hook that injects dependencies into an ArchiveFragment.
 */
package galbezo.ir.app.journey.presentation.archive;

public interface ArchiveFragment_GeneratedInjector {
  void injectArchiveFragment(ArchiveFragment archiveFragment);
}
