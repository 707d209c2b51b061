/*
 * Shows BookmarkSmart items in a RecyclerView and turns taps on each row into listener calls.
 * Assigning bookmarkSmartList redraws all rows, and the item count and the binding both read that
 * list. Each row binds its bookmark and gets three click handlers. The remove icon reports the
 * bookmark, the cut icon opens a page for its song, and a row tap hands the song plus the whole
 * list to the listener.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderBookmarkSmartItemBinding
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class BookmarksSmartAdapter(
        val listener: OnBookmarkSmartFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bookmarkSmartList: List<BookmarkSmart> by Delegates.observable(emptyList()) { property, oldValue, newValue ->

        println("${property.name}: $oldValue -> $newValue")

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookmarkSmartViewHolder(HolderBookmarkSmartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return bookmarkSmartList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookmarkSmartViewHolder).onBind(bookmarkSmartList[position])
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun onRemovedFromBookmarkNormalItems(bookmarkSmart: BookmarkSmart) {
        if (this.bookmarkSmartList.contains(bookmarkSmart)) {
            (this.bookmarkSmartList as MutableList).remove(bookmarkSmart)
            notifyDataSetChanged()
        }
    }

    inner class BookmarkSmartViewHolder(itemView: HolderBookmarkSmartItemBinding) : CustomViewHolder<BookmarkSmart?, HolderBookmarkSmartItemBinding>(itemView) {

        override fun onBind(item: BookmarkSmart?) {

            // A null item returns before anything is bound or any click is wired, so a recycled
            // row keeps the data and handlers from its previous position.
            if (item == null) return

            this.viewBinding.setSmartBookmark(item)

            this.viewBinding.bookmarkSmartRemoveImageView.setOnClickListener {
                this@BookmarksSmartAdapter.listener.onRemoveItemClicked(item)
            }

            this.viewBinding.bookmarkSmartCutImageView.setOnClickListener {
                // The cut and row clicks are skipped when the bookmark has no song, because both
                // listener methods need a non-null Song.
                item.song?.let { this@BookmarksSmartAdapter.listener.gotoCutPage(it) }
            }

            itemView.setOnClickListener {

                item.song?.let { this@BookmarksSmartAdapter.listener.gotoSmartPlayerPage(it, bookmarkSmartList) }

            }

        }

    }


    companion object {
        val TAG: String = BookmarksSmartAdapter::class.java.name
    }

}
