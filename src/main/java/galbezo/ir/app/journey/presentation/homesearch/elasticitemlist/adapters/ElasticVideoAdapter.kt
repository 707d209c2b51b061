/*
 * Shows elastic search results as video grid cells and reports taps to an ElasticSearchCallback.
 * Replacing elasticItems is the only way the grid changes: the property's observer logs the old
 * and new lists and rebinds every cell, while count and bind read the current list.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoGridBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ElasticVideoAdapter(
    private val listener: ElasticSearchCallback
) : RecyclerView.Adapter<ElasticVideoAdapter.ElasticItemViewHolder>() {
    /**
     * Assigning any list, even the same one, forces a full rebind of all cells.
     */
    var elasticItems: List<ElasticSearchItem> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    inner class ElasticItemViewHolder(itemView: RvItemVideoGridBinding) :
        CustomViewHolder<ElasticSearchItem?, RvItemVideoGridBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {
            // When the item is null nothing is set, so a recycled cell keeps its previous title,
            // singer, image and click handler.
            item?.let { video ->
                viewBinding.apply {
                    tvTitle.text = video.source?.name ?: ""
                    // A missing source or singer name shows as empty text instead of the string
                    // null.
                    tvSinger.text = video.source?.getVideoSingerName() ?: ""

                    ivAvatar.loadImage(video.source?.avatar)
                    itemView.setSafeOnClickListener {
                        // The position is read at click time, so it matches the cell's current
                        // place even after the list shifts.
                        listener.onVideoClicked(video,bindingAdapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticItemViewHolder {
        val binding =
            RvItemVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElasticItemViewHolder(binding)
    }

    override fun getItemCount(): Int = elasticItems.size

    override fun onBindViewHolder(holder: ElasticItemViewHolder, position: Int) {
        holder.onBind(elasticItems[position])
    }

    companion object {
        val TAG = ElasticVideoAdapter::class.java.name
    }
}
