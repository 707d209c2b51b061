/*
 * Shows a list of RbtPurchase items as RecyclerView rows and sends the user's row actions to a
 * MyActiveCallback. Assigning rbtList replaces the whole data set and redraws every row.
 * onItemStatusUpdate and onItemRemoved find one row by id and refresh only that row. Each bind
 * fills the row's texts and image and sets the status colour. It also chooses the popup menu from
 * the item's play status at bind time.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemMyActiveBinding
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class MyActiveAdapter(val listener: MyActiveCallback) : RecyclerView.Adapter<MyActiveAdapter.MyActiveRbtViewHolder>() {
    companion object {
        val TAG = MyActiveAdapter::class.java.name
    }

    /**
     * The observer fires only when a new list is assigned. Changing elements inside the existing
     * list does not trigger notifyDataSetChanged.
     */
    var rbtList by Delegates.observable(listOf<RbtPurchase>()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyActiveRbtViewHolder {
        return MyActiveRbtViewHolder(RvItemMyActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return rbtList.size
    }

    override fun onBindViewHolder(holder: MyActiveRbtViewHolder, position: Int) {
        holder.onBind(rbtList[position])
    }

    /**
     * Matches the row by id, not by equality, and copies only playStatus onto the stored element.
     * The refreshed row then rebinds its status text, colour and menu. An unknown id gives index
     * -1, so nothing changes.
     */
    fun onItemStatusUpdate(rbtPurchase: RbtPurchase) {
        val index = rbtList.indexOfFirst { it.id == rbtPurchase.id }
        if (index >= 0 && index < rbtList.size) {
            rbtList[index].playStatus = rbtPurchase.playStatus
            notifyItemChanged(index)
        }
    }

    /**
     * Finds the position by id so notifyItemRemoved can animate just that row. If no element has
     * that id, the call does nothing.
     */
    fun onItemRemoved(rbtPurchase: RbtPurchase) {
        val index = rbtList.indexOfFirst { it.id == rbtPurchase.id }
        if (index >= 0 && index < rbtList.size) {
            (rbtList as MutableList<RbtPurchase>).remove(rbtPurchase)
            notifyItemRemoved(index)
        }
    }

    inner class MyActiveRbtViewHolder(itemView: RvItemMyActiveBinding) : CustomViewHolder<RbtPurchase?, RvItemMyActiveBinding>(itemView) {
        override fun onBind(item: RbtPurchase?) {
            // A null item leaves the views showing whatever was bound to them before.
            if (item == null) return

            viewBinding.apply {
                // A null playStatus counts as inactive.
                val isActive = item.playStatus == true

                tvToneTitle.text = (item.itemName ?: "")

                tvArtist.text = item.getSingerNameJoined()

                tvDuration.text = (item.toneTime ?: "")

                ivAvatar.loadImage(item.image)

                // For example, playStatus true shows R.string.active in green. False or null shows
                // R.string.deactive in colorAccent.
                tvToneStatus.text = itemView.context.getString(if (isActive) R.string.active else R.string.deactive)
                tvToneStatus.setTextColor(getResColor(if (isActive) R.color.green else R.color.colorAccent))

                tvToneDate.text = item.getExpireDateFormatted()

                containerSubscriptionLabel.ifTrueThenVisibleElseGone(item.isSubscriptionType())

                // A new popup is built on each tap. Its menu depends on isActive as captured at
                // bind time. The click handler returns true for every item id, so the click counts
                // as handled even for ids it does not match.
                ivMenu.setSafeOnClickListener {
                    PopupMenu(ContextThemeWrapper(itemView.context, R.style.PopupMenu), ivMenu).apply {
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.item_activation -> listener.onActivateClicked(item)

                                R.id.item_deactivation -> listener.onDeactivateClicked(item)

                                R.id.item_delete -> listener.onDeleteRbtClicked(item)
                            }
                            true
                        }
                        inflate(if (isActive) R.menu.menu_active_rbt else R.menu.menu_deactive_rbt)
                        show()
                    }
                }

                itemView.setSafeOnClickListener {
                    listener.onRbtItemClicked(item)
                }
            }
        }
    }

}
