/*
 * Shows BoughtSmart items as RecyclerView rows and passes row taps and remove requests to the
 * listener it is given. Assigning list refreshes every row, onBindViewHolder fills a row and
 * attaches its click handlers, and after a delete onItemRemoved takes the item out of the current
 * list.
 */
package galbezo.ir.app.journey.presentation.profile.smart.cut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderCutRbtItemBinding
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.presentation.profile.smart.OnSmartRBTListInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class CutRBTsAdapter(private val listenerRBT: OnSmartRBTListInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment logs the old and new lists and redraws all rows, so callers hand over a
     * whole new list rather than single changes.
     */
    var list: List<BoughtSmart> by Delegates.observable(emptyList()) { prop, oldValue, newValue ->
        println("${prop.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRBTsBinding = HolderCutRbtItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CutRBTViewHolder(itemRBTsBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates CutRBTViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CutRBTViewHolder).onBind(list[position])
    }

    inner class CutRBTViewHolder(itemView: HolderCutRbtItemBinding) :
        CustomViewHolder<BoughtSmart?, HolderCutRbtItemBinding>(itemView) {

        override fun onBind(item: BoughtSmart?) {
            item ?: return
            viewBinding.boughtSmartItem = item
            viewBinding.songRbtStatusTextView.setTextColor(item.getBoughtSmartPlayStatusTextColor(itemView.context))

            viewBinding.songRbtMenuImageView.setOnClickListener {
                val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                val menu = PopupMenu(wrapper, viewBinding.songRbtMenuImageView)
                // Returning true marks any menu click as handled, but only item_cancel does
                // anything.
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.item_cancel -> {
                            listenerRBT.deleteBought(item)
                        }
                    }
                    true
                }
                menu.inflate(R.menu.menu_remove_smart)
                menu.show()
            }
            itemView.setOnClickListener {
                // The tap reaches the listener only when toneId is non-null; the converted number
                // itself is dropped and the whole item is passed.
                val toneId = item.toneId?.toInt()
                toneId?.let {
                    listenerRBT.onItemClick(item)
                }
            }
        }
    }

    /**
     * Removing in place does not reassign list, so the observable delegate does not fire and the
     * refresh is requested here; the first item equal to boughtSmart is removed.
     */
    fun onItemRemoved(boughtSmart: BoughtSmart) {
        if (list.contains(boughtSmart)) {
            (list as MutableList<BoughtSmart>).remove(boughtSmart)
            notifyDataSetChanged()
        }
    }
}
