/*
 * Declares the hook through which the Hilt component injects an ElasticItemListFragment.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist;

public interface ElasticItemListFragment_GeneratedInjector {
  void injectElasticItemListFragment(ElasticItemListFragment elasticItemListFragment);
}
