/*
 * Shows search results as a vertical list of sections, with one row for each entry in
 * elasticData.itemTypes and a nested list inside each row. Assigning elasticData refreshes
 * everything. getItemViewType turns each entry's enum into an int view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder passes it the songs, singers or albums list. On
 * every bind, each section holder creates a new child adapter, gives it the shared listener and
 * sends its show-more tap to listener.onShowAll with that section's index name.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderElasticItemsBinding
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.ElasticSearchMain.ElasticItemType
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import kotlin.properties.Delegates

class ElasticMainAdapter(private val listener: OnElasticSearchInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment logs the old and new values and then calls notifyDataSetChanged, even when
     * the value is equal. Changes made inside the current object without reassigning it do not
     * refresh the list.
     */
    var elasticData: ElasticSearchMain by Delegates.observable(
        ElasticSearchMain()
    ) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    /**
     * These ints must match the mapping in getItemViewType. Any other value makes
     * onCreateViewHolder fall back to EmptyViewHolder.
     */
    companion object {
        const val TYPE_SONG_ITEM = 0
        const val TYPE_SINGER_ITEM = 1
        const val TYPE_ALBUM_ITEM = 2
        val TAG = ElasticMainAdapter::class.java.simpleName
    }

    /**
     * All three section types inflate the same layout. The holder class alone decides the title,
     * the orientation and the child adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SONG_ITEM -> {
                val binding =
                    HolderElasticItemsBinding.inflate(layoutInflater, parent, false)
                ElasticSongsViewHolder(binding)
            }

            TYPE_SINGER_ITEM -> {
                val binding =
                    HolderElasticItemsBinding.inflate(layoutInflater, parent, false)
                ElasticSingersViewHolder(binding)
            }

            TYPE_ALBUM_ITEM -> {
                val binding =
                    HolderElasticItemsBinding.inflate(layoutInflater, parent, false)
                ElasticAlbumsViewHolder(binding)
            }

            else -> {
                val binding = HolderResultNoItemBinding.inflate(layoutInflater, parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * When itemTypes is null there are zero rows, so getItemViewType is never called.
     */
    override fun getItemCount(): Int =
        elasticData.itemTypes?.size ?: 0

    /**
     * Position only picks the view type, never the data. Each row binds the whole list for its
     * type, so two SONG entries would show the same songs twice. An EmptyViewHolder matches no
     * branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_SONG_ITEM -> {
                (holder as ElasticSongsViewHolder).onBind(elasticData.elasticSong)
            }

            TYPE_SINGER_ITEM -> {
                (holder as ElasticSingersViewHolder).onBind(elasticData.elasticSinger)
            }

            TYPE_ALBUM_ITEM -> {
                (holder as ElasticAlbumsViewHolder).onBind(elasticData.elasticAlbum)
            }
        }
    }

    /**
     * For example, itemTypes [ALBUM, SONG] gives 2 at position 0 and 0 at position 1. A null
     * lookup throws instead of falling back to the empty view.
     */
    override fun getItemViewType(position: Int): Int {
        return when (elasticData.itemTypes?.get(position)) {
            ElasticSearchMain.ElasticItemType.SONG -> TYPE_SONG_ITEM
            ElasticSearchMain.ElasticItemType.SINGER -> TYPE_SINGER_ITEM
            ElasticSearchMain.ElasticItemType.ALBUM -> TYPE_ALBUM_ITEM
            null -> throw IllegalStateException("NOT Defined item type!")
        }
    }

    inner class ElasticSongsViewHolder(itemView: HolderElasticItemsBinding) :
        CustomViewHolder<List<ElasticSearchItem>?, HolderElasticItemsBinding>(itemView) {
        /**
         * A new child adapter on each bind means a recycled holder never keeps the previous
         * section's items. When the list is null, the child adapter keeps whatever default it
         * starts with.
         */
        override fun onBind(item: List<ElasticSearchItem>?) = with(viewBinding as HolderElasticItemsBinding) {
            tvTitle.text = itemView.context.getString(R.string.songs)
            val adapter = ElasticSongAdapter(listener)
            rvItems.layoutManager = LinearLayoutManager(itemView.context)
            rvItems.adapter = adapter
            ivShowMore.setOnClickListener { listener.onShowAll(ElasticItemType.SONG.indexName) }
            if (item != null) adapter.elasticItems = item
        }
    }

    inner class ElasticSingersViewHolder(itemView: HolderElasticItemsBinding) :
        CustomViewHolder<List<ElasticSearchItem>?, HolderElasticItemsBinding>(itemView) {
        override fun onBind(item: List<ElasticSearchItem>?) = with(viewBinding as HolderElasticItemsBinding) {
            tvTitle.text = itemView.context.getString(R.string.artists)
            val adapter = ElasticItemAdapter(listener)
            // A horizontal layout with right-to-left direction puts the first artist at the right
            // edge.
            rvItems.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItems.layoutDirection = View.LAYOUT_DIRECTION_RTL
            rvItems.adapter = adapter
            ivShowMore.setOnClickListener { listener.onShowAll(ElasticItemType.SINGER.indexName) }
            if (item != null) adapter.elasticItems = item
        }
    }

    inner class ElasticAlbumsViewHolder(itemView: HolderElasticItemsBinding) :
        CustomViewHolder<List<ElasticSearchItem>?, HolderElasticItemsBinding>(itemView) {
        override fun onBind(item: List<ElasticSearchItem>?) = with(viewBinding as HolderElasticItemsBinding) {
            Log.i(TAG, "Search result album items: $item")
            tvTitle.text = itemView.context.getString(R.string.albums)
            val adapter = ElasticItemAdapter(listener)
            // Same horizontal right-to-left layout as the singers section, so the first album
            // starts at the right edge.
            rvItems.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItems.layoutDirection = View.LAYOUT_DIRECTION_RTL
            rvItems.adapter = adapter
            ivShowMore.setOnClickListener { listener.onShowAll(ElasticItemType.ALBUM.indexName) }
            if (item != null) adapter.elasticItems = item
        }
    }
}
