/*
 * Shows a vertical list of search-category sections, each drawn as a titled horizontal row whose
 * inner adapter depends on the section's kind. getItemViewType turns each item's itemType and
 * displayType into a row constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes it the item at that position. Any combination other than a Row display
 * of singer, song, video or album falls to an empty holder. updateList diffs the current contents
 * against a new list before replacing them, and clicks from inner rows and each section's more
 * image all reach the one CategoryDetailCallback.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.search.CategoryItemType
import galbezo.ir.app.journey.domain.model.search.SearchCategoryItem
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters.CategoryAlbumAdapter
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters.CategorySingerAdapter
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters.CategorySongAdapter
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters.CategoryVideoAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder

class CategoryDetailAdapter(
    items: MutableList<SearchCategoryItem>,
    private val listener: CategoryDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor list is held by reference, not copied, so updateList's clear and addAll also
     * change the caller's list.
     */
    private val baseList = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // All four row holders share one layout binding; only the holder class, and so the inner
        // adapter it installs, differs. Any other view type, including TYPE_UNKNOWN, gets an
        // EmptyViewHolder.
        return when (viewType) {
            SINGER_ROW -> SingerRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            SONG_ROW -> SongRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIDEO_ROW -> VideoRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            ALBUM_ROW -> AlbumRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                val view = HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Matches in two steps: itemType against the CategoryItemType ids, then displayType's name
     * against Row. Example: itemType equal to CategoryItemType.Song.id with a Row display gives
     * SONG_ROW (2); the same item with a null displayType gives TYPE_UNKNOWN, because null?.name
     * is null and matches no branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item.itemType) {
            CategoryItemType.Singer.id -> {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> SINGER_ROW
                    else -> TYPE_UNKNOWN
                }
            }
            CategoryItemType.Song.id -> {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> SONG_ROW
                    else -> TYPE_UNKNOWN
                }
            }
            CategoryItemType.Video.id -> {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> VIDEO_ROW
                    else -> TYPE_UNKNOWN
                }
            }
            CategoryItemType.Album.id -> {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> ALBUM_ROW
                    else -> TYPE_UNKNOWN
                }
            }
            else -> TYPE_UNKNOWN
        }
    }

    /**
     * No bounds check, so position must lie in 0 until getItemCount().
     */
    private fun getItem(position: Int): SearchCategoryItem {
        return baseList[position]
    }

    override fun getItemCount(): Int {
        return baseList.size
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Every holder class that
     * onCreateViewHolder creates has a branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SingerRowViewHolder -> {
                holder.onBind(getItem(position))
            }
            is SongRowViewHolder -> {
                holder.onBind(getItem(position))
            }
            is VideoRowViewHolder -> {
                holder.onBind(getItem(position))
            }
            is AlbumRowViewHolder -> {
                holder.onBind(getItem(position))
            }
            is EmptyViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }

    /**
     * The diff must be computed before baseList is cleared, because CustomDiffUtil holds baseList
     * itself as its old list. Contents are replaced before dispatchUpdatesTo, so rebinds triggered
     * by the dispatch read the new data.
     */
    fun updateList(newList: List<SearchCategoryItem>) {
        CustomDiffUtil(baseList, newList).also {
            DiffUtil.calculateDiff(it).also { diffResult ->
                baseList.clear()
                baseList.addAll(newList)
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    inner class SingerRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<SearchCategoryItem, RvHolderItemListTopArtistBinding>(itemView) {
        /**
         * A new inner adapter is built on every bind, so a recycled holder never keeps the
         * previous section's items. A null title becomes empty text and null singerData an empty
         * inner list.
         */
        override fun onBind(item: SearchCategoryItem) {
            viewBinding.apply {
                tvTitle.text = item.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                rvTopArtist.adapter = CategorySingerAdapter(item.singerData ?: emptyList(), listener)
                // The more image reports the whole section item, not any single singer, to the
                // listener.
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    listener.onCategoryMoreItemsClicked(item)
                }
            }
        }
    }

    inner class SongRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<SearchCategoryItem, RvHolderItemListTopArtistBinding>(itemView) {
        /**
         * Same as the singer row, but built from songData with CategorySongAdapter.
         */
        override fun onBind(item: SearchCategoryItem) {
            viewBinding.apply {
                tvTitle.text = item.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                rvTopArtist.adapter = CategorySongAdapter(item.songData ?: emptyList(), listener)
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    listener.onCategoryMoreItemsClicked(item)
                }
            }
        }
    }

    inner class VideoRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<SearchCategoryItem, RvHolderItemListTopArtistBinding>(itemView) {
        /**
         * Same as the singer row, but built from videoData with CategoryVideoAdapter.
         */
        override fun onBind(item: SearchCategoryItem) {
            viewBinding.apply {
                tvTitle.text = item.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                rvTopArtist.adapter = CategoryVideoAdapter(item.videoData ?: emptyList(), listener)
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    listener.onCategoryMoreItemsClicked(item)
                }
            }
        }
    }

    inner class AlbumRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<SearchCategoryItem, RvHolderItemListTopArtistBinding>(itemView) {
        /**
         * Same as the singer row, but built from albumData with CategoryAlbumAdapter.
         */
        override fun onBind(item: SearchCategoryItem) {
            viewBinding.apply {
                tvTitle.text = item.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                rvTopArtist.adapter = CategoryAlbumAdapter(item.albumData ?: emptyList(), listener)
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    listener.onCategoryMoreItemsClicked(item)
                }
            }
        }
    }
    /**
     * Two entries are the same section only when title, id and itemType all match. Example: same
     * id and itemType but a changed title counts as one removal plus one insertion, not a change.
     * If all three match, areContentsTheSame uses SearchCategoryItem's equals to decide whether
     * the row is rebound.
     */
    inner class CustomDiffUtil(
        private var oldList: List<SearchCategoryItem>,
        private var newList: List<SearchCategoryItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].title == newList[newItemPosition].title)
                    && (oldList[oldItemPosition].id == newList[newItemPosition].id)
                    && (oldList[oldItemPosition].itemType == newList[newItemPosition].itemType)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
    /**
     * View type ids only need to differ from one another. TYPE_UNKNOWN is -1, so it cannot clash
     * with the positive row ids.
     */
    companion object {
        private const val TAG = "CategoryDetailAdapter"
        const val TYPE_UNKNOWN = -1
        const val SINGER_ROW = 1
        const val SONG_ROW = 2
        const val ALBUM_ROW = 3
        const val VIDEO_ROW = 4
        const val PLAYLIST_ROW = 5
    }
}
