/*
 * Shows UGC items in a RecyclerView, one row per item with title, image and a status text coloured
 * per item, and passes a tapped item to the GroupUgcCallback given at construction. Assigning
 * `list` logs the change and redraws every row.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemGroupUgcBinding
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class GroupUgcAdapter(private val listener: GroupUgcCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assignment triggers a refresh, so changes made inside an already assigned list stay
     * unseen until a new list is set.
     */
    var list: List<UGC> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            RvItemGroupUgcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupDetailViewHolder(view)
    }

    override fun getItemCount() = list.size

    /**
     * The cast holds because onCreateViewHolder only creates GroupDetailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupDetailViewHolder).onBind(list[position])
    }

    inner class GroupDetailViewHolder(itemView: RvItemGroupUgcBinding) :
        CustomViewHolder<UGC?, RvItemGroupUgcBinding>(itemView) {
        override fun onBind(item: UGC?) {
            // A null item keeps the row's earlier content and click listener.
            item ?: return

            viewBinding.apply {
                tvUgcName.text = item.title
                ivUgcAvatar.loadImage(item.image)
                tvUgcStatus.setTextColor(item.getStatusColor(itemView.context))
                tvUgcStatus.text = item.getStatusFormatted(itemView.context)
            }

            // Set on every bind so a recycled row reports the item it now shows.
            itemView.setSafeOnClickListener {
                listener.onGroupUgcClicked(item)
            }
        }
    }
}
