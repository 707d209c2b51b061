/*
 * Shows RbtPurchase items in a RecyclerView, one row per item, and forwards row clicks, switch
 * toggles and delete clicks to the RbtSubscriptionCallback given at construction. Assigning list
 * redraws every row. onItemStatusUpdate and onItemRemoved find a row by equality through indexOf
 * and refresh only that position. Each bind clears the holder's touch flag before setting the
 * switch, so restoring a recycled row's state never reaches the callback; only a touch followed by
 * a check change does.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderRbtSubscriptionItemBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class RbtSubscriptionListAdapter(private val listener: RbtSubscriptionCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment logs the old and new lists and redraws all rows; editing the list in place
     * does not fire this.
     */
    var list: List<RbtPurchase> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            HolderRbtSubscriptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RbtSubscriptionViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RbtSubscriptionViewHolder).onBind(list[position])
    }

    fun onItemStatusUpdate(rbtPurchase: RbtPurchase) {
        val index = list.indexOf(rbtPurchase)
        // indexOf returns -1 when no element is equal, so an absent purchase is ignored.
        if (index in 0 until list.size) {
            // Copies the status onto the stored element, which may be an equal but different
            // instance, then rebinds only that row.
            list[index].playStatus = rbtPurchase.playStatus
            notifyItemChanged(index)
        }
    }

    fun onItemRemoved(rbtPurchase: RbtPurchase) {
        val index = list.indexOf(rbtPurchase)
        if (index in 0 until list.size) {
            (list as MutableList<RbtPurchase>).removeAt(index)
            // Lets the rows below shift into place instead of redrawing the whole list.
            notifyItemRemoved(index)
        }
    }

    inner class RbtSubscriptionViewHolder(itemView: HolderRbtSubscriptionItemBinding) :
        CustomViewHolder<RbtPurchase?, HolderRbtSubscriptionItemBinding>(itemView) {
        // Set on touch so that only user toggles of the switch are reported, not setChecked calls
        private var isTouched = false
        override fun onBind(item: RbtPurchase?) {
            item ?: return
            with(viewBinding) {
                tvTitle.text = item.itemName
                ivAvatar.loadImage(item.image)

                // Hidden first because holders are recycled; a row with no joined singer name must
                // not keep a previous row's text.
                tvSinger.visibility = View.GONE
                item.getSingerNameJoined()?.let {
                    tvSinger.makeVisible()
                    tvSinger.text = it
                }

                ivDelete.setSafeOnClickListener { listener.deleteRbt(item) }

                // Cleared before isChecked is set, so the change listener left from the previous
                // bind ignores this programmatic change.
                isTouched = false
                switchStatus.isChecked = item.playStatus ?: false
                switchStatus.setOnTouchListener { v, event ->
                    isTouched = true
                    // Returning false leaves the event to the switch, so it still toggles and
                    // fires the check listener.
                    false
                }
                switchStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isTouched) {
                        isTouched = false
                        // Stored on the item before notifying, so a later rebind shows the toggled
                        // value.
                        item.playStatus = isChecked
                        listener.onSwitchClick(isChecked, item)
                    }
                }
            }
            itemView.setSafeOnClickListener { listener.onItemClick(item) }
        }

    }
}
