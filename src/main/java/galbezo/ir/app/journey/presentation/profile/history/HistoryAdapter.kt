/*
 * Shows a list of RbtPurchase records in a RecyclerView with one HistoryViewHolder per entry, and
 * forwards row taps and re-activate taps to a HistoryCallback. Assigning rbtList replaces the data
 * and redraws every row, and each holder fills title, artist, duration and image from its
 * purchase.
 */
package galbezo.ir.app.journey.presentation.profile.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderHistoryItemBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class HistoryAdapter(val listener: HistoryCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, logs the old and new values and redraws all rows,
     * with no item-level diffing.
     */
    var rbtList : List<RbtPurchase> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(HolderHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return rbtList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).onBind(rbtList[position])
    }

    /**
     * Ids are plain positions, so they identify slots rather than purchases.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class HistoryViewHolder(itemView: HolderHistoryItemBinding) : CustomViewHolder<RbtPurchase?, HolderHistoryItemBinding>(itemView) {
        override fun onBind(item: RbtPurchase?) {
            // A null item returns early, without binding text or setting click listeners.
            item ?: return
            viewBinding.apply {
                tvToneTitle.text = item.itemName ?: ""
                tvArtist.text = item.getSingerNameJoined() ?: ""
                // A null toneTime hides the duration view and sets empty text.
                tvDuration.ifTrueThenVisibleElseGone(item.toneTime != null)
                tvDuration.text = item.toneTime ?: ""
                ivAvatar.loadImage(item.image)
                // Re-activation is offered only for purchase types 1, 4 and 7, and any other value
                // hides the button.
                btnActivateAgain.ifTrueThenVisibleElseGone(item.purchaseType == 4 || item.purchaseType == 1 || item.purchaseType == 7)
                btnActivateAgain.setSafeOnClickListener {
                    listener.activateAgain(item)
                }
            }
            // Listeners are set on every bind and capture the item bound at that moment.
            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    companion object {
        val TAG: String = HistoryAdapter::class.java.name
    }
}
