/*
 * Named integer id constants for search category item kinds, spaced by ten from Singer 10 to
 * Playlist 60.
 */
package galbezo.ir.app.journey.domain.model.search

sealed class CategoryItemType{
    object Singer{
        val id = 10
    }
    object Song{
        val id = 20
    }
    object Album{
        val id = 30
    }
    object Video{
        val id = 40
    }
    object Category{
        val id = 50
    }
    object Playlist{
        val id = 60
    }
}
