/*
 * Shows pending RbtPurchase items in a RecyclerView, one PendingPurchaseViewHolder per row, each
 * built from HolderGroupDetailItemBinding. Assigning list redraws everything through the
 * observable delegate, so callers replace the whole list instead of editing it. Rows show only the
 * title, avatar and singer, and the delete icon and status switch are hidden.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderGroupDetailItemBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class GroupPendingAdapter(private val listener: GroupPendingPurchaseCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment logs the old and new values and calls notifyDataSetChanged, even when the
     * new list equals the old one. The list starts empty, so getItemCount is zero until it is
     * first set.
     */
    var list: List<RbtPurchase> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderGroupDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PendingPurchaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PendingPurchaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingPurchaseViewHolder).onBind(list[position])
    }


    inner class PendingPurchaseViewHolder(
        itemView: HolderGroupDetailItemBinding
    ) : CustomViewHolder<RbtPurchase?, HolderGroupDetailItemBinding>(itemView) {
        override fun onBind(item: RbtPurchase?) {
            // A null item returns early, leaving the row with whatever it showed from its previous
            // binding.
            if (item == null) return
            // These are hidden on every bind, so a recycled row never shows them.
            viewBinding.ivDelete.makeGone()
            viewBinding.switchStatus.makeGone()

            viewBinding.tvTitle.text = item.itemName
            viewBinding.ivAvatar.loadImage(item.image)

            // The singer view is shown and filled when the joined name is non-null, and hidden
            // otherwise. Setting it both ways clears the state a recycled row may carry.
            item.getSingerNameJoined()?.also { singer ->
                viewBinding.tvSinger.makeVisible()
                viewBinding.tvSinger.text = singer
            } ?: viewBinding.tvSinger.makeGone()

            itemView.setSafeOnClickListener {
            }
        }

    }
}
