/*
 * Lists templates with their name and an icon loaded by Coil, and sends row taps to a
 * TemplateDetailListener. The owner calls the update and move methods after a subscribe, delete or
 * reorder. These change item status or order in place and tell RecyclerView which rows to redraw.
 */
package galbezo.ir.app.journey.presentation.homesmart.instant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListInstantBinding
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load
import coil.request.CachePolicy
import java.util.Collections

class TemplateAdapter(
    private var items: List<Template>,
    private val callback: TemplateDetailListener
) : RecyclerView.Adapter<TemplateAdapter.InstantViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstantViewHolder {
        val binding = RvItemListInstantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstantViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstantViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(item)
    }

    inner class InstantViewHolder(
        viewBinding: RvItemListInstantBinding

    ) : CustomViewHolder<Template, RvItemListInstantBinding>(viewBinding) {
        override fun onBind(item: Template) {
            val dataBinding = viewBinding
            dataBinding.instantAdapterNameTextView.text = item.name
            val gif = dataBinding.instantAdapterIconImageView
            // Fades in over 250 ms and lets Coil cache the image on disk, so rebinding a recycled
            // row does not download it again.
            gif.load(item.play?.featureAvatar) {
                crossfade(250)
                diskCachePolicy(CachePolicy.ENABLED)
            }
            itemView.setOnClickListener {
                callback.showDetailsOfInstantTemplate(item)
            }
        }
    }


    /**
     * Matching uses equals on Template. An item that is not in the list leaves everything
     * unchanged.
     */
    fun updateNewSubscribeItem(changedItem: Template) {
        val indexOfSelectedItem = items.indexOf(changedItem)
        if (indexOfSelectedItem < 0 || indexOfSelectedItem >= items.size) return
        // Clears every status first, so the toggle below always leaves exactly the changed item
        // with status true.
        for (template in items) {
            template.status = false
        }
        notifyDataSetChanged()
        items[indexOfSelectedItem].status = !items[indexOfSelectedItem].status
        if (items.contains(changedItem))
            // Redraws positions 0 to the item's index inclusive. For an item at index 2, that is
            // notifyItemRangeChanged(0, 3).
            notifyItemRangeChanged(0, items.indexOf(changedItem) + 1)
    }

    /**
     * Removes nothing. It only redraws rows 0 through the item's index inclusive.
     */
    fun updateNewDeleteItem(changedItem: Template) {
        if (items.contains(changedItem)) {
            notifyItemRangeChanged(0, items.indexOf(changedItem) + 1)
        }
    }

    /**
     * Swaps the item with the first one and reports two moves. For [A,B,C,D] with D at index 3,
     * the data becomes [D,B,C,A]. Moving 3 to 0 shows D,A,B,C, and then moving 1 to 3 shows
     * D,B,C,A. At index 1, the single move already matches.
     */
    fun moveItem(changedTemplate: Template) {
        if (items.contains(changedTemplate)) {
            val indexOfSelectedItem = items.indexOf(changedTemplate)
            Collections.swap(items, indexOfSelectedItem, 0)
            notifyItemMoved(indexOfSelectedItem, 0)
            if (indexOfSelectedItem > 1) notifyItemMoved(1, indexOfSelectedItem)
        }
    }

}
