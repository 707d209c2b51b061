/*
 * Lists BoughtSmart entries in a RecyclerView, one inflated data-bound row per entry, with the
 * status text coloured from the entry itself. Assigning list logs the change and redraws every
 * row, while onItemRemoved drops a matching entry and redraws. Each row's menu icon opens a popup
 * whose cancel item is passed to the listener. The adapter does not remove the row itself, so the
 * caller decides when to call onItemRemoved.
 */
package galbezo.ir.app.journey.presentation.profile.smart.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderArtistRbtItemBinding
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.presentation.profile.smart.OnSmartRBTListInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

/**
 * Album RBT Adapter
 */
class AlbumRBTsAdapter(private val listenerRBT: OnSmartRBTListInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The observable delegate fires on each assignment of list, not on changes made inside it.
     * Handing over a new list is therefore what refreshes the whole view.
     */
    var list: List<BoughtSmart> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArtistRBTViewHolder(
            HolderArtistRbtItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArtistRBTViewHolder).onBind(list[position])
    }

    fun onItemRemoved(boughtSmart: BoughtSmart) {
        // The check uses BoughtSmart equality. An entry that is not present leaves the data and
        // rows unchanged and causes no redraw.
        if (list.contains(boughtSmart)) {
            (list as MutableList<BoughtSmart>).remove(boughtSmart)
            notifyDataSetChanged()
        }
    }

    inner class ArtistRBTViewHolder(itemView: HolderArtistRbtItemBinding) :
        CustomViewHolder<BoughtSmart?, HolderArtistRbtItemBinding>(itemView) {
        override fun onBind(item: BoughtSmart?) {
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item == null) return
            val dataBinding = viewBinding
            dataBinding.boughtSmart = item
            dataBinding.artistRbtStatusTextView.setTextColor(item.getBoughtSmartPlayStatusTextColor(itemView.context))

            // menu
            dataBinding.artistRbtMenuImageView.setOnClickListener {
                // The wrapper applies R.style.PopupMenu to the popup, which is anchored under the
                // row's menu icon.
                val menu = PopupMenu(
                    ContextThemeWrapper(itemView.context, R.style.PopupMenu),
                    dataBinding.artistRbtMenuImageView
                )
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_cancel -> {
                            // The captured item is the one bound when the icon was clicked, and
                            // the listener decides what deletion means.
                            listenerRBT.deleteBought(item)
                        }
                    }
                    // Returning true reports every clicked item as handled, including ids other
                    // than item_cancel.
                    true
                }
                menu.inflate(R.menu.menu_remove_smart)
                menu.show()
            }
        }
    }
}
