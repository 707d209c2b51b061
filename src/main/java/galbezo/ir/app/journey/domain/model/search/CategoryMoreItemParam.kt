/*
 * Pairs a category id with an item id as one value.
 */
package galbezo.ir.app.journey.domain.model.search

data class CategoryMoreItemParam(
    val categoryId: Int,
    val itemId: Int
)
