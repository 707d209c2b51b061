/*
 * Shows a list of RbtPurchase rows in a RecyclerView and passes row clicks, delete taps and user
 * switch toggles to a GroupDetailCallback. Assigning list redraws every row. onItemStatusUpdate
 * and onItemRemoved find an item by equals and refresh only that row. Each row keeps its own touch
 * flag, so a switch change set in code during binding is not reported as a user action.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderGroupDetailItemBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class GroupDetailAdapter constructor(private val listener: GroupDetailCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment logs the old and new values and redraws every row. Changing the current list
     * in place does not trigger this.
     */
    var list: List<RbtPurchase> by Delegates.observable(listOf()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderGroupDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return GroupDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupDetailViewHolder).onBind(list[position])
    }

    fun onItemStatusUpdate(rbtPurchase: RbtPurchase) {
        // indexOf matches by equals and returns -1 when no item matches. The range check then
        // skips the update.
        val temp = list.indexOf(rbtPurchase)
        if (temp >= 0 && temp < list.size) {
            // The status is copied onto the stored element, because the argument may be an equal
            // but separate instance.
            list[temp].playStatus = rbtPurchase.playStatus
            notifyItemChanged(temp)
        }
    }

    fun onItemRemoved(rbtPurchase: RbtPurchase) {
        val temp = list.indexOf(rbtPurchase)
        if (temp >= 0 && temp < list.size) {
            (list as MutableList).removeAt(temp)
            notifyItemRemoved(temp)
        }
    }

    inner class GroupDetailViewHolder(itemView: HolderGroupDetailItemBinding) : CustomViewHolder<RbtPurchase?, HolderGroupDetailItemBinding>(itemView) {
        // Set on touch so that only user toggles of the switch reach the listener
        private var isTouched = false
        
        override fun onBind(item: RbtPurchase?) {
            item ?: return
            with(viewBinding){
                tvTitle.text = item.itemName
                ivAvatar.loadImage(item.image)
                item.getSingerNameJoined()?.run {
                    tvSinger.makeVisible()
                    tvSinger.text = this
                } ?: run { tvSinger.visibility = View.GONE }
                ivDelete.setSafeOnClickListener {
                    listener.deleteRbt(item)
                }

                // This flag is cleared before isChecked is set. The listener attached by an
                // earlier bind still fires on that change, but with the flag false it ignores it.
                isTouched = false
                switchStatus.isChecked = item.playStatus ?: false


                // Returning false lets the switch handle the touch as usual. The touch is only
                // recorded.
                switchStatus.setOnTouchListener { _, _ ->
                    isTouched = true
                    false
                }
                switchStatus.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouched) {
                        isTouched = false
                        // The item is updated so that rebinding this row later shows the new
                        // state.
                        item.playStatus = isChecked
                        listener.onSwitchClick(isChecked, item)
                    }
                }
                itemView.setSafeOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }

    }

}
