/*
 * Lists BoughtSmart items as RecyclerView rows, with each row showing the item through data
 * binding and reporting taps and cancel requests to the listener. Callers set list to fill the
 * rows. After a delete, they call onItemRemoved to drop that entry and redraw.
 */
package galbezo.ir.app.journey.presentation.profile.smart.song

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongRbtItemBinding
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.presentation.profile.smart.OnSmartRBTListInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SongRBTsAdapter(private val listenerRBT: OnSmartRBTListInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The delegate runs after every assignment, printing both lists and refreshing all rows;
     * changing the list's contents without reassigning it does not trigger this.
     */
    var list: List<BoughtSmart> by Delegates.observable(emptyList()) { prop, oldValue, newValue ->
        println("${prop.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRBTsBinding = HolderSongRbtItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongRBTViewHolder(itemRBTsBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every holder comes from onCreateViewHolder as a SongRBTViewHolder, so this cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongRBTViewHolder).onBind(list[position])
    }

    inner class SongRBTViewHolder(itemView: HolderSongRbtItemBinding) :
        CustomViewHolder<BoughtSmart?, HolderSongRbtItemBinding>(itemView) {

        override fun onBind(item: BoughtSmart?) {
            // For a null item, a recycled row keeps the data and click handlers it was last bound
            // with.
            item ?: return
            viewBinding.boughtSmartItem = item
            viewBinding.songRbtStatusTextView.setTextColor(item.getBoughtSmartPlayStatusTextColor(itemView.context))

            viewBinding.songRbtMenuImageView.setOnClickListener {
                val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                val menu = PopupMenu(wrapper, viewBinding.songRbtMenuImageView)
                // Any menu click counts as handled; only item_cancel asks the listener to delete
                // this item.
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.item_cancel -> {
                            listenerRBT.deleteBought(item)
                        }
                        else -> {}
                    }
                    true
                }
                menu.inflate(R.menu.menu_remove_smart)
                menu.show()
            }
            itemView.setOnClickListener {
                // A row with a null songId ignores taps; otherwise the item is passed on and the
                // converted id is not used.
                val songId = item.songId?.toInt()
                songId?.let {
                    listenerRBT.onItemClick(item)
                }
            }
        }
    }

    /**
     * The list is changed in place and not reassigned, so the observable delegate stays silent and
     * notifyDataSetChanged is called directly; an item not in the list is ignored.
     */
    fun onItemRemoved(boughtSmart: BoughtSmart) {
        if (list.contains(boughtSmart)) {
            (list as MutableList<BoughtSmart>).remove(boughtSmart)
            notifyDataSetChanged()
        }
    }
}
