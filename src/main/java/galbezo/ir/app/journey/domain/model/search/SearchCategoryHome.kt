/*
 * Pairs a mutable list of search categories with one category detail.
 */
package galbezo.ir.app.journey.domain.model.search

data class SearchCategoryHome(
    var categoryList: MutableList<SearchCategory>,
    var categoryDetail: SearchCategoryDetail
)
