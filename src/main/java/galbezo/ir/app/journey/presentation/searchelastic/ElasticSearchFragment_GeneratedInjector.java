/*
 * Declares the single method through which the dependency graph fills the injected members of an
 * ElasticSearchFragment.
 */
package galbezo.ir.app.journey.presentation.searchelastic;

public interface ElasticSearchFragment_GeneratedInjector {
  void injectElasticSearchFragment(ElasticSearchFragment elasticSearchFragment);
}
