/*
 * Shows purchased BoughtSmart items in a RecyclerView, one row per item with its image and title.
 * Assigning a new list redraws every row through the observable delegate. onItemRemoved changes
 * the current list in place and then redraws it itself. Every row uses one holder type, so binding
 * casts without checking the view type.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderSingleRbtItemBinding
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.collections.emptyList
import kotlin.properties.Delegates

class SingleRBTListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = SingleRBTListAdapter::class.java.name
    }


    /**
     * Each assignment, even of an equal list, logs the old and new values and redraws all rows.
     */
    var list: List<BoughtSmart> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return SingleRBTItemViewHolder(
            HolderSingleRbtItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    /**
     * This cast holds because onCreateViewHolder only creates SingleRBTItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SingleRBTItemViewHolder).onBind(list[position])
    }

    inner class SingleRBTItemViewHolder(itemView: HolderSingleRbtItemBinding) :
        CustomViewHolder<BoughtSmart?, HolderSingleRbtItemBinding>(itemView) {
        override fun onBind(item: BoughtSmart?) {
            // A null item leaves a reused row showing its earlier image and title.
            if (item == null) return
            with(viewBinding) {
                ivImage.loadImage(item.image)
                tvName.text = item.title
            }

        }

    }

    fun onItemRemoved(boughtSmart: BoughtSmart) {
        // The redraw happens only when an equal item is present, and remove drops just the first
        // match.
        if (list.contains(boughtSmart)){
            // Removes in place from the current backing list
            (list as MutableList<BoughtSmart>).remove(boughtSmart)
            // In-place removal bypasses the observable setter, so the redraw has to be requested
            // here.
            notifyDataSetChanged()
        }
    }


}
