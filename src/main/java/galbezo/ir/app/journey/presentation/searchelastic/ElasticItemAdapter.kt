/*
 * Shows search results as a RecyclerView list whose rows display each item's source name and
 * avatar and pass taps to the listener given to the constructor. Assigning elasticItems redraws
 * every row, after which RecyclerView creates holders from the inflated row layout and binds the
 * item at each position.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderElasticItemBinding
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class ElasticItemAdapter(private val listener: OnElasticSearchInteractionListener) :
    RecyclerView.Adapter<ElasticItemAdapter.ElasticItemViewHolder>() {

    companion object {
        val TAG: String = ElasticItemAdapter::class.java.name
    }
    /**
     * The observer runs on every assignment, even when the new list equals the old one. Changing a
     * list in place does not trigger it.
     */
    var elasticItems: List<ElasticSearchItem> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElasticItemViewHolder {
        return ElasticItemViewHolder(
            HolderElasticItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return elasticItems.size
    }

    override fun onBindViewHolder(holder: ElasticItemViewHolder, position: Int) {
        holder.onBind(elasticItems[position])
    }


    /**
     * Declared inner so that the click handler can reach the adapter's listener.
     */
    inner class ElasticItemViewHolder(itemView: HolderElasticItemBinding) : CustomViewHolder<ElasticSearchItem?, HolderElasticItemBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {
            item ?: return
            viewBinding.apply {
                tvTitle.text = item.source?.name
                ivAvatar.loadImage(item.source?.avatar)
                // This is set again on every bind, so a recycled holder reports the item it now
                // shows rather than the one it showed earlier.
                itemView.setSafeOnClickListener {
                    listener.onItemClicked(item)
                }
            }
        }
    }
}
