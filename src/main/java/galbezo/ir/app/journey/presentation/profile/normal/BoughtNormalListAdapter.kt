/*
 * Shows BoughtNormal items in a RecyclerView, each through a data-bound holder. Assigning
 * boughtNormalList prints the old and new lists and redraws every row, and onRemoveItem drops one
 * item in place and redraws. Each holder sends two events to the listener: a delete chosen from
 * its popup menu, and a switch change the user made by touch.
 */
package galbezo.ir.app.journey.presentation.profile.normal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderBoughtNormalItemBinding
import galbezo.ir.app.journey.domain.model.BoughtNormal
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class BoughtNormalListAdapter(
    val listener: OnBoughtNormalListFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = BoughtNormalListAdapter::class.java.name
    }

    /**
     * Every assignment, even of an equal list, prints the change and redraws all rows.
     */
    var boughtNormalList: List<BoughtNormal> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = HolderBoughtNormalItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BoughtNormalItemViewHolder(
            dataBinding
        )
    }


    override fun getItemCount(): Int {
        return boughtNormalList.count()
    }

    /**
     * The cast holds because onCreateViewHolder only creates BoughtNormalItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoughtNormalItemViewHolder).onBind(boughtNormalList[position])
    }

    /**
     * Removes in place from the current list, so the assigned list must support removal. The
     * observable setter is not triggered this way, so the redraw is requested directly. An item
     * not in the list is ignored.
     */
    fun onRemoveItem(boughtNormal: BoughtNormal) {
        if (boughtNormalList.contains(boughtNormal)) {
            (boughtNormalList as MutableList).remove(boughtNormal)
            notifyDataSetChanged()
        }
    }


    inner class BoughtNormalItemViewHolder(
        itemView: HolderBoughtNormalItemBinding
    ) : CustomViewHolder<BoughtNormal?, HolderBoughtNormalItemBinding>(itemView) {

        /**
         * Becomes true when the switch in this holder is touched, until the change is reported or
         * the holder is bound again.
         */
        var isTouched: Boolean = false


        override fun onBind(boughtNormal: BoughtNormal?) {
            if (boughtNormal == null)
                return
            val dataBinding = viewBinding
            // Cleared on every bind so that a touch made on a recycled holder's previous item is
            // not carried over.
            isTouched = false
            dataBinding.boughtNormalItem = boughtNormal
            dataBinding.boughtNormalMenuImageView.setOnClickListener {
                // Wrapping the context applies R.style.PopupMenu to the menu.
                val wrapper: Context = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                val popupMenu = PopupMenu(
                    wrapper,
                    dataBinding.boughtNormalMenuImageView
                )
                // Only item_cancel triggers a delete; returning true marks any menu click as
                // handled.
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.item_cancel) {
                        listener.deleteBought(boughtNormal)
                    }
                    true
                }
                popupMenu.inflate(R.menu.menu_remove_smart)
                popupMenu.show()
            }
            // only switch changes made by the user's touch are reported
            dataBinding.boughtNormalSwitch.setOnTouchListener { _, _ ->
                isTouched = true
                // Returning false lets the switch still handle the touch and toggle.
                false
            }
            // A checked change that arrives without a touch, such as one made by the binding
            // during onBind, is not reported.
            dataBinding.boughtNormalSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isTouched) {
                    // Cleared so that a later change not made by touch is not reported as a user
                    // action.
                    isTouched = false
                    listener.onSwitchClick(isChecked, boughtNormal)
                }
            }
        }
    }
}
