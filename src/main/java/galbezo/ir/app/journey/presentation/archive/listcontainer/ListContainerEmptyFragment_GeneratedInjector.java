/*
 * Declares the single method that supplies a ListContainerEmptyFragment with its injected
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer;

public interface ListContainerEmptyFragment_GeneratedInjector {
    void injectListContainerEmptyFragment(ListContainerEmptyFragment listContainerEmptyFragment);
}
