/*
 * Called by BookmarksNormalAdapter: a row tap sends a possibly null song with the full list, and a
 * remove tap sends the bookmark.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import galbezo.ir.app.journey.domain.model.BookmarkNormal
import galbezo.ir.app.journey.domain.model.Track

interface OnBookmarkNormalFragmentInteractionListener {

    fun gotoNormalPlayerPage(track: Track?, bookmarkNormalList: List<BookmarkNormal>)
    fun onRemoveItemClicked(bookmarkNormal: BookmarkNormal)

}
