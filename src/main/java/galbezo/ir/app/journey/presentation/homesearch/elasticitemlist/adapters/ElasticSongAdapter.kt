/*
 * Shows elastic search results as song rows in a RecyclerView and forwards taps to an
 * ElasticSearchCallback. The adapter reads elasticItems for both the item count and each bind, so
 * the rows change only when a new list is assigned to that property, which logs the change and
 * redraws every row.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ElasticSongAdapter(
    private val listener: ElasticSearchCallback
) : RecyclerView.Adapter<ElasticSongAdapter.ElasticSongViewHolder>() {
    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows are
     * rebound rather than only the changed ones.
     */
    var elasticItems: List<ElasticSearchItem> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    inner class ElasticSongViewHolder(itemView: HolderSongItemBinding) :
        CustomViewHolder<ElasticSearchItem?, HolderSongItemBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {
            // A null item skips the whole block, so a recycled row keeps the text, image and click
            // handler from its previous item.
            item?.let { song ->
                viewBinding.apply {
                    tvTitle.text = song.source?.name
                    tvArtist.text = song.source?.getSongSingerName() ?: ""
                    ivImage.loadImage(song.source?.avatar)

                    // Song rows in this list never show the menu or like icons.
                    ivMenu.makeGone()
                    ivLike.makeGone()

                    itemView.setSafeOnClickListener {
                        // bindingAdapterPosition is read when the tap happens, not at bind time,
                        // so it reflects the row's current place in the adapter.
                        listener.onPlaySongClicked(song,bindingAdapterPosition)
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticSongViewHolder {
        val binding =
            HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElasticSongViewHolder(binding)
    }

    override fun getItemCount(): Int = elasticItems.size

    override fun onBindViewHolder(holder: ElasticSongViewHolder, position: Int) {
        // Positions come from RecyclerView within 0 until elasticItems.size, as reported by
        // getItemCount.
        holder.onBind(elasticItems[position])
    }

    companion object {
        val TAG = ElasticSongAdapter::class.java.name
    }
}
