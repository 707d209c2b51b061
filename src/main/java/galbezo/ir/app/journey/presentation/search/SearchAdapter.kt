/*
 * Shows a search result as a vertical list of sections, with one row for each entry in
 * searchResult.itemTypes. Each row is a titled, nested RecyclerView filled by an adapter for its
 * kind of item. Setting searchResult redraws the whole list. getItemViewType turns each
 * SearchItemType into an int code, onCreateViewHolder picks the holder class for that code, and
 * onBindViewHolder hands that holder the matching list from searchResult (songs, singer, albums or
 * tones). The listener and searchMode are passed to the nested adapters so that item taps reach
 * the host.
 */
package galbezo.ir.app.journey.presentation.search

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.HolderSearchResultItemsBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.CategorySearch
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder

import kotlin.properties.Delegates

class SearchAdapter(private val listener: OnSearchFragmentInteractionListener,
                    private val searchMode: SearchMode)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes. getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
     * switch on them.
     */
    companion object {
        val TAG = SearchAdapter::class.java.simpleName
        const val TYPE_SONG_ITEM = 0
        const val TYPE_ARTIST_ITEM = 1
        const val TYPE_ALBUM_ITEM = 2
        const val TYPE_CATEGORY_ITEM = 3
        const val TYPE_TONE_ITEM = 4
    }

    /**
     * Holds the songs adapter created by the latest SearchResultSongsViewHolder bind. Because the
     * holders are inner classes, they all share this field, and each song bind overwrites it.
     */
    private var mAdapter: SearchResultSongsAdapter? = null

    /**
     * Starts as an empty SearchResult(). Every assignment prints the old and new values to stdout
     * and then calls notifyDataSetChanged, even when the same object is assigned again. Changing
     * the current object in place triggers neither.
     */
    var searchResult: SearchResult by Delegates.observable(SearchResult()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    /**
     * Every section holder inflates the same section layout. TYPE_CATEGORY_ITEM and any unknown
     * code fall through to the else branch, which shows the no-item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SONG_ITEM -> {
                SearchResultSongsViewHolder(HolderSearchResultItemsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_ARTIST_ITEM -> {
                SearchResultArtistsViewHolder(HolderSearchResultItemsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_ALBUM_ITEM -> {
                SearchResultAlbumsViewHolder(HolderSearchResultItemsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_TONE_ITEM -> {
                SearchResultTonesViewHolder(HolderSearchResultItemsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                EmptyViewHolder(HolderResultNoItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Counts sections, not songs or artists: itemTypes of [SONG, ARTIST] gives 2 rows. A null
     * itemTypes gives 0 rows.
     */
    override fun getItemCount(): Int = searchResult.itemTypes?.size ?: 0

    /**
     * Dispatching on itemViewType keeps each cast in line with the class that onCreateViewHolder
     * created for that code. position is not used, so a section always receives the whole list of
     * its kind. Category rows match no branch and are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_SONG_ITEM -> (holder as SearchResultSongsViewHolder).onBind(searchResult.songs)
            TYPE_ARTIST_ITEM -> (holder as SearchResultArtistsViewHolder).onBind(searchResult.singer)
            TYPE_ALBUM_ITEM -> (holder as SearchResultAlbumsViewHolder).onBind(searchResult.albums)
            TYPE_TONE_ITEM -> (holder as SearchResultTonesViewHolder).onBind(searchResult.tones)
        }
    }

    /**
     * For example, itemTypes of [SONG, ALBUM] makes position 0 return 0 and position 1 return 2.
     */
    override fun getItemViewType(position: Int): Int {
        val type = searchResult.itemTypes?.get(position)

        if (type != null) {
            return when (type) {
                SearchResult.SearchItemType.SONG -> TYPE_SONG_ITEM
                SearchResult.SearchItemType.ARTIST -> TYPE_ARTIST_ITEM
                SearchResult.SearchItemType.ALBUM -> TYPE_ALBUM_ITEM
                SearchResult.SearchItemType.CATEGORY -> TYPE_CATEGORY_ITEM
                SearchResult.SearchItemType.TONE -> TYPE_TONE_ITEM
            }
        }
        // Reached when itemTypes is null or holds null at this position. A position past its end
        // throws from get before this line runs.
        throw IllegalStateException("NOT Defined item type!")
    }

    /**
     * Declared inner so it can use the adapter's listener, searchMode and mAdapter. The untyped
     * onBind casts to a typed list and delegates to the typed overload.
     */
    inner class SearchResultSongsViewHolder(itemView: HolderSearchResultItemsBinding) : CustomViewHolder<Any?, HolderSearchResultItemsBinding>(itemView) {

        override fun onBind(data: Any?) {
            onBind(data as List<Song?>?)
        }

        fun onBind(items: List<Song?>?) {
            val dataBinding = viewBinding as HolderSearchResultItemsBinding
            dataBinding.searchResultTitleTextView.text =
                    itemView.context.getString(R.string.songs)
            // A new adapter and layout manager are made on every bind, so a recycled holder does
            // not keep its earlier nested list.
            mAdapter = SearchResultSongsAdapter(listener, searchMode)
            dataBinding.searchResultRecyclerView.run {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = mAdapter
            }

            // When items is null, the new adapter receives no list. Null entries are removed
            // before the list is handed over.
            if (items != null) {
                mAdapter?.songList = items.filterNotNull()
            }
        }
    }

    inner class SearchResultArtistsViewHolder(itemView: HolderSearchResultItemsBinding) : CustomViewHolder<Any?, HolderSearchResultItemsBinding>(itemView) {

        override fun onBind(data: Any?) {
            onBind(data as List<SmartArtist?>?)
        }

        fun onBind(items: List<SmartArtist?>?) {
            val dataBinding = viewBinding as HolderSearchResultItemsBinding
            dataBinding.searchResultTitleTextView.text =
                    itemView.context.getString(R.string.artists)
            val adapter = SearchResultArtistsAdapter(listener, searchMode)
            dataBinding.searchResultRecyclerView.run {
                // Horizontal strip. The right-to-left layout direction on the next line makes the
                // first artist start at the right edge.
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                // Written as this@run because the local val adapter shadows the RecyclerView's own
                // adapter property inside run.
                this@run.adapter = adapter
            }
            if (items != null) {
                adapter.artistList = items.filterNotNull()
            }
        }
    }

    inner class SearchResultTonesViewHolder(itemView: HolderSearchResultItemsBinding) : CustomViewHolder<Any?, HolderSearchResultItemsBinding>(itemView) {

        override fun onBind(data: Any?) {
            onBind(data as List<Track?>?)
        }

        fun onBind(items: List<Track?>?) {
            val dataBinding = viewBinding as HolderSearchResultItemsBinding
            dataBinding.searchResultTitleTextView.text = itemView.context.getString(R.string.tones)
            // The tones adapter is given neither the listener nor searchMode, so this holder wires
            // no tap callbacks for tones.
            val adapter = SearchResultTonesAdapter()
            dataBinding.searchResultRecyclerView.run {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                this@run.adapter = adapter
            }
            if (items != null) {
                adapter.toneList = items.filterNotNull()
            }
        }
    }

    inner class SearchResultAlbumsViewHolder(itemView: HolderSearchResultItemsBinding) : CustomViewHolder<Any?, HolderSearchResultItemsBinding>(itemView) {
        override fun onBind(data: Any?) {
            onBind(data as List<Album?>?)
        }

        fun onBind(items: List<Album?>?) {
            // Logs the whole album list at info level on every bind.
            Log.i(TAG, "Search result album items: $items")
            val dataBinding = viewBinding as HolderSearchResultItemsBinding
            dataBinding.searchResultTitleTextView.text =
                    itemView.context.getString(R.string.albums)
            val adapter = SearchResultAlbumsAdapter(listener)
            dataBinding.searchResultRecyclerView.run {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                this@run.adapter = adapter
            }

            if (items != null) {
                adapter.albumList = items.filterNotNull()
            }
        }
    }

    /**
     * onCreateViewHolder never creates this class, because category rows get an EmptyViewHolder
     * instead. Its typed onBind has an empty body.
     */
    inner class SearchResultCategoriesViewHolder(itemView: HolderSearchResultItemsBinding) : CustomViewHolder<Any?, HolderSearchResultItemsBinding>(itemView) {

        override fun onBind(data: Any?) {
            onBind(data as List<CategorySearch?>?)
        }

        fun onBind(item: List<CategorySearch?>?) {

        }
    }
}
