/*
 * Shows a list of BookmarkNormal items in a RecyclerView and passes taps on each row to a
 * listener. Assigning bookmarkNormalList replaces the data and redraws every row. getItemCount and
 * onBindViewHolder both read that same list, so the row count and the bound positions follow the
 * latest assignment. Each row is inflated in onCreateViewHolder. onBind then sets the bookmark on
 * the row and wires two click handlers: the remove icon reports the bookmark, and a tap on the
 * whole row reports its song along with the full list.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderBookmarkNormalItemBinding
import galbezo.ir.app.journey.domain.model.BookmarkNormal
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class BookmarksNormalAdapter(
        val listener: OnBookmarkNormalFragmentInteractionListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, logs the old and new values and calls
     * notifyDataSetChanged, so callers never need to notify the adapter themselves.
     */
    var bookmarkNormalList: List<BookmarkNormal> by Delegates.observable(emptyList()) { property, oldValue, newValue ->

        println("${property.name}: $oldValue -> $newValue")

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookmarkNormalViewHolder(HolderBookmarkNormalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return bookmarkNormalList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookmarkNormalViewHolder).onBind(bookmarkNormalList[position])
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun onRemovedFromBookmarkNormalItems(bookmarkNormal: BookmarkNormal) {
        // The contains check turns a bookmark that is not in the list into a no-op, so no redraw
        // happens.
        if (this.bookmarkNormalList.contains(bookmarkNormal)) {
            (this.bookmarkNormalList as MutableList).remove(bookmarkNormal)
            notifyDataSetChanged()
        }
    }

    inner class BookmarkNormalViewHolder(itemView: HolderBookmarkNormalItemBinding) : CustomViewHolder<BookmarkNormal?, HolderBookmarkNormalItemBinding>(itemView) {

        override fun onBind(item: BookmarkNormal?) {

            this.viewBinding.setNormalBookmark(item)

            this.viewBinding.bookmarkNormalRemoveImageView.setOnClickListener {

                // A null item makes the remove click do nothing, while the row click below still
                // fires and passes a null song.
                item?.let { this@BookmarksNormalAdapter.listener.onRemoveItemClicked(it) }

            }

            itemView.setOnClickListener {

                this@BookmarksNormalAdapter.listener.gotoNormalPlayerPage(item?.song, bookmarkNormalList)

            }

        }
    }


    companion object {
        val TAG: String = BookmarksNormalAdapter::class.java.name
    }

}
