/*
 * Lists singer search results with the singer row layout and sends row taps to onSingerClicked on
 * the callback. Assigning a new list to elasticItems triggers a full redraw. onCreateViewHolder
 * inflates ItemSingerListBinding, and each bind fills the name and avatar from the item's source,
 * or blanks them for a null entry.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.ItemSingerListBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ElasticSingerAdapter(private val listener: ElasticSearchCallback) :
    RecyclerView.Adapter<ElasticSingerAdapter.ElasticItemViewHolder>() {

    /**
     * The observer runs on every assignment, equal list or not, and then invalidates all rows;
     * editing the current list in place does not reach it.
     */
    var elasticItems: List<ElasticSearchItem?> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticItemViewHolder {
        val inflater = ItemSingerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElasticItemViewHolder(inflater)
    }

    override fun getItemCount(): Int = elasticItems.size

    override fun onBindViewHolder(holder: ElasticItemViewHolder, position: Int) {
        holder.onBind(elasticItems[position])
    }

    inner class ElasticItemViewHolder(itemView: ItemSingerListBinding) :
        CustomViewHolder<ElasticSearchItem?, ItemSingerListBinding>(itemView) {
        override fun onBind(item: ElasticSearchItem?) {
            // A null entry is counted as a row and binds an empty row.
            if (item == null) {
                // The name is set to an empty string rather than null, which matches the fallback
                // used for filled rows, and the listener is removed so a recycled holder does not
                // keep an older singer's tap action.
                viewBinding.tvSingerName.text = ""
                viewBinding.ivAvatar.setImageDrawable(null)
                itemView.setOnClickListener(null)
                return
            }
            val binding = viewBinding
            // If either source or name is null, the elvis operator yields "", so for example a
            // source without a name shows a blank label.
            binding.tvSingerName.text = item.source?.name ?: ""
            binding.ivAvatar.loadImage(item.source?.avatar)

            itemView.setSafeOnClickListener {
                // bindingAdapterPosition is read when tapped, not captured at bind time; it
                // becomes RecyclerView.NO_POSITION after the holder leaves the adapter.
                listener.onSingerClicked(item, bindingAdapterPosition)
            }

        }

    }

    companion object {
        val TAG: String = ElasticSingerAdapter::class.java.name
    }
}
