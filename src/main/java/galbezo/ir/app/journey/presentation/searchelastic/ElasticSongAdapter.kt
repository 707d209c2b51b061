/*
 * Shows elastic search items as rows with name, singer and avatar, and turns a row click into a
 * play request to the listener. Assigning elasticItems logs the old and new lists and redraws the
 * whole list; each holder binds the item at its position.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HoldereElasticSongBinding
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class ElasticSongAdapter(private val listener: OnElasticSearchInteractionListener) : RecyclerView.Adapter<ElasticSongAdapter.ElasticSongViewHolder>() {
    companion object {
        val TAG: String = ElasticSongAdapter::class.java.name
    }
    /**
     * Each assignment, even of an equal list, redraws every row, because no per-item change events
     * are computed.
     */
    var elasticItems: List<ElasticSearchItem?> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticSongViewHolder =

        ElasticSongViewHolder(
            HoldereElasticSongBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = elasticItems.size

    override fun onBindViewHolder(holder: ElasticSongViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, the size of elasticItems.
        holder.onBind(elasticItems[position])
    }

    inner class ElasticSongViewHolder(itemView: HoldereElasticSongBinding) :
        CustomViewHolder<ElasticSearchItem?, HoldereElasticSongBinding>(itemView) {
        override fun onBind(item: ElasticSearchItem?) {
            // Null entries still count in getItemCount and take a row, shown empty and without a click.
            viewBinding.apply {
                // With a null item or source both texts are cleared and loadImage receives null.
                tvName.text = item?.source?.name
                tvSinger.text = item?.source?.singer
                ivAvatar.loadImage(item?.source?.avatar)
                if (item == null) {
                    // Clearing matters because holders are recycled: a holder that last showed a
                    // real item would otherwise still play that item.
                    itemView.setOnClickListener(null)
                    return
                }
                itemView.setOnClickListener {
                    listener.onPlaySongClicked(item)
                }
            }
        }

    }
}
