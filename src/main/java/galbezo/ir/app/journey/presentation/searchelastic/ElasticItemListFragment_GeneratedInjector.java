/*
 * Declares the single method through which the dependency graph fills the injected members of an
 * ElasticItemListFragment.
 */
package galbezo.ir.app.journey.presentation.searchelastic;

public interface ElasticItemListFragment_GeneratedInjector {
  void injectElasticItemListFragment(ElasticItemListFragment elasticItemListFragment);
}
