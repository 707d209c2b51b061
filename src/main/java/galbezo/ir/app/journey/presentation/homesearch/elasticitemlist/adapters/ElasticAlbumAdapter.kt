/*
 * Shows album search results as RecyclerView rows and sends row taps to the ElasticSearchCallback.
 * Callers swap in a whole new list through elasticItems, and its observer redraws every row.
 * onCreateViewHolder inflates the album row layout, and onBindViewHolder passes the entry at that
 * position to the holder, which fills in the name and avatar and sets the tap handler.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemElasticAlbumBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ElasticAlbumAdapter(private val listener: ElasticSearchCallback) :
    RecyclerView.Adapter<ElasticAlbumAdapter.ElasticItemViewHolder>() {

    /**
     * The observer runs after each assignment, even of an equal list, so the full redraw always
     * reads the new value; changing the contents of the current list without reassigning it does
     * not trigger a redraw.
     */
    var elasticItems: List<ElasticSearchItem?> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticItemViewHolder {
        val inflater = RvItemElasticAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElasticItemViewHolder(inflater)
    }

    override fun getItemCount(): Int = elasticItems.size

    override fun onBindViewHolder(holder: ElasticItemViewHolder, position: Int) {
        holder.onBind(elasticItems[position])
    }

    inner class ElasticItemViewHolder(itemView: RvItemElasticAlbumBinding) :
        CustomViewHolder<ElasticSearchItem?, RvItemElasticAlbumBinding>(itemView) {
        override fun onBind(item: ElasticSearchItem?) {
            // A null entry still counts in getItemCount and binds an empty row.
            if (item == null) {
                // Holders are recycled, so the text, image and listener are cleared to keep a
                // previous item's name, avatar and tap action off this empty row.
                viewBinding.tvAlbumName.text = null
                viewBinding.ivAlbumAvatar.setImageDrawable(null)
                itemView.setOnClickListener(null)
                return
            }
            val binding = viewBinding
            binding.tvAlbumName.text = item.source?.name
            binding.ivAlbumAvatar.loadImage(item.source?.avatar)

            itemView.setSafeOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // gives the row's current place; if the holder is no longer bound it is
                // RecyclerView.NO_POSITION.
                listener.onAlbumClicked(item, bindingAdapterPosition)
            }

        }

    }

    companion object {
        /**
         * Holds the fully qualified name of the adapter class.
         */
        val TAG: String = ElasticAlbumAdapter::class.java.name
    }
}
