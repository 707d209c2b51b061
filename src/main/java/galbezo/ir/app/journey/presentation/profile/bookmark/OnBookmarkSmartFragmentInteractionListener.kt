/*
 * Called by BookmarksSmartAdapter: a remove tap sends the bookmark, while row and cut taps fire
 * only when the bookmark has a song and send that song, with the full list for row taps.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.Song

interface OnBookmarkSmartFragmentInteractionListener {

    fun gotoSmartPlayerPage(song: Song, bookmarkSmartList: List<BookmarkSmart>)
    fun onRemoveItemClicked(bookmarkSmart: BookmarkSmart)
    fun gotoCutPage(song: Song)

}
