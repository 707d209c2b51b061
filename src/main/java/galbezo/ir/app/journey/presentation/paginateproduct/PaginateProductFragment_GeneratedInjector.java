/*
 * Declares the one method Dagger uses to inject the members of PaginateProductFragment.
 */
package galbezo.ir.app.journey.presentation.paginateproduct;

public interface PaginateProductFragment_GeneratedInjector {
  void injectPaginateProductFragment(PaginateProductFragment paginateProductFragment);
}
