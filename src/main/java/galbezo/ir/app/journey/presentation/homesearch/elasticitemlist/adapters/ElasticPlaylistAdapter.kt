/*
 * Shows playlist search results by reusing the album row layout and marking each filled row with a
 * playlist icon. Assigning elasticItems redraws all rows, onCreateViewHolder inflates the shared
 * album binding, and onBindViewHolder passes the entry at that position to the holder. The holder
 * fills in the name and avatar and sends taps to onPlaylistClicked on the callback.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemElasticAlbumBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ElasticPlaylistAdapter(private val listener: ElasticSearchCallback) :
    RecyclerView.Adapter<ElasticPlaylistAdapter.ElasticItemViewHolder>() {

    /**
     * The observer fires on every assignment, even of an equal list, and redraws every row;
     * changes inside the current list without reassigning it are not seen.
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
            // Null entries still occupy a row, bound empty.
            if (item == null) {
                // A recycled holder may still show an earlier playlist, so the name, avatar and
                // click listener are cleared before the early return.
                viewBinding.tvAlbumName.text = null
                viewBinding.ivAlbumAvatar.setImageDrawable(null)
                itemView.setOnClickListener(null)
                return
            }
            val binding = viewBinding

            // The shared album layout carries an ivIcon view, and it is set to the playlist
            // drawable on each non-null bind.
            binding.ivIcon.setImageResource(R.drawable.ic_playlist)
            binding.tvAlbumName.text = item.source?.name
            binding.ivAlbumAvatar.loadImage(item.source?.avatar)

            itemView.setSafeOnClickListener {
                // The position is read at tap time, so it follows later moves of the row; it is
                // RecyclerView.NO_POSITION once the holder is detached from the adapter.
                listener.onPlaylistClicked(item, bindingAdapterPosition)
            }

        }

    }

    companion object {
        /**
         * Holds the fully qualified name of this adapter class.
         */
        val TAG: String = ElasticPlaylistAdapter::class.java.name
    }
}
