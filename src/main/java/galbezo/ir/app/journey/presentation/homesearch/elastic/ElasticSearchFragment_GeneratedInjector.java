/*
 * Declares the hook through which the Hilt component injects an ElasticSearchFragment.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic;

public interface ElasticSearchFragment_GeneratedInjector {
  void injectElasticSearchFragment(ElasticSearchFragment elasticSearchFragment);
}
