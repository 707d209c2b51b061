/*
 * Shows a list of UGC items in a RecyclerView, one row per item, and passes every row action to
 * the listener given at construction. Assigning ugcList redraws the whole list, while
 * updateUgcStatus and onRemoveItem refresh or drop one item already in it. Each row takes its
 * title, image, status colours and texts from its UGC. Items whose status equals
 * KEY_UGC_SUBMITTED_STATUS get a share menu and an activation count; all others get a remove menu.
 * Play, activate, share, info and remove taps all go to the listener.
 */
package galbezo.ir.app.journey.presentation.ugc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderUgcItemBinding
import galbezo.ir.app.journey.domain.model.KEY_UGC_SUBMITTED_STATUS
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class UGCAdapter(
    private val listener: OnUGCFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = UGCAdapter::class.java.name
    }

    /**
     * The observer runs after every assignment, even of an equal list, so the whole list rebinds;
     * the old and new values are only printed.
     */
    var ugcList: List<UGC> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    /**
     * Every row has the same view type, so a UGCItemViewHolder is always created; false leaves
     * attaching the inflated view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UGCItemViewHolder(
            HolderUgcItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = ugcList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates UGCItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UGCItemViewHolder).onBind(ugcList[position])
    }

    /**
     * Matches by equals and redraws only that row. If ugc equals the third entry, index is 2 and
     * only row 2 rebinds. With duplicates, the first match is used, and an item not in the list is
     * ignored.
     */
    fun updateUgcStatus(ugc: UGC) {
        if (ugcList.contains(ugc)) {
            val index = ugcList.indexOf(ugc)
            notifyItemChanged(index)
        }
    }

    /**
     * The first equal entry is removed from the current list object rather than assigning a new
     * list, so the observable delegate does not fire and the explicit notify is needed.
     */
    fun onRemoveItem(ugc: UGC) {
        if (ugcList.contains(ugc)) {
            (ugcList as MutableList<UGC>).remove(ugc)
            notifyDataSetChanged()
        }
    }

    inner class UGCItemViewHolder(itemView: HolderUgcItemBinding) :
        CustomViewHolder<UGC?, HolderUgcItemBinding>(itemView) {

        /**
         * A null item returns before any view is set.
         */
        override fun onBind(item: UGC?) {
            item ?: return
            viewBinding.run {
                ugcNameTextView.text = item.title.orEmpty()
                ugcAvatarImageView.loadImage(item.image.orEmpty())
                // One status colour is used for both the frame background and the status text.
                ugcFrameStatus.run { setBackgroundColor(item.getStatusColor(itemView.context)) }
                ugcStatusTextView.run {
                    setTextColor(item.getStatusColor(itemView.context))
                    text = item.getStatusFormatted(itemView.context)
                }
                ugcActiveStatusTextView.run {
                    setTextColor(
                        item.getUsageStatusTextColor(itemView.context)
                    )
                }
                viewBinding.ugcActiveStatusTextView.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        item.getUsageStatusColor()
                    )
                )
                ugcActiveStatusTextView.run {
                    text = item.getUsageStatus(itemView.context)
                    // bindingAdapterPosition is read at click time, so the position sent to the
                    // listener reflects any moves since binding.
                    isEnabled = item.getActivationStatus()
                    setSafeOnClickListener {
                        listener.setUGCAsRBT(item, bindingAdapterPosition)
                    }
                }
                // Status 4: the tone is activated and can be shared
                if (item.status == KEY_UGC_SUBMITTED_STATUS) {
                    ugcMenuImageView.makeVisible()
                    ugcMenuImageView.setSafeOnClickListener {
                        // A new themed popup is built on each tap. The handler returns true for
                        // every menu item, and share only fires when songCut is non-null.
                        PopupMenu(
                            ContextThemeWrapper(itemView.context, R.style.PopupMenu),
                            ugcMenuImageView
                        ).run {
                            setOnMenuItemClickListener {
                                if (it.itemId == R.id.item_share) {
                                    item.songCut?.let {
                                        listener.onShareTone(it, bindingAdapterPosition)
                                    }
                                }
                                true
                            }
                            inflate(R.menu.menu_share_ugc)
                            show()
                        }
                    }

                    containerUgcActivated.makeVisible()
                    // Shows songCut.bought, or 0 when songCut or bought is null; for example,
                    // bought 5 shows "5".
                    tvActivated.text = (item.songCut?.bought ?: 0).toString()
                    ivInfo.setSafeOnClickListener {
                        listener.onInfoClicked()
                    }
                } else {
                    // Holders are recycled, so this branch hides the activation container a
                    // submitted item may have shown and swaps in the remove menu.
                    containerUgcActivated.makeGone()
                    ugcMenuImageView.makeVisible()
                    ugcMenuImageView.setSafeOnClickListener {
                        PopupMenu(
                            ContextThemeWrapper(itemView.context, R.style.PopupMenu),
                            ugcMenuImageView
                        ).run {
                            setOnMenuItemClickListener {
                                if (it.itemId == R.id.item_cancel) {
                                    // Removal is left to the listener; this adapter's onRemoveItem
                                    // is not called here.
                                    listener.onRemoveItem(item)
                                }
                                true
                            }
                            inflate(R.menu.menu_remove_smart)
                            show()
                        }
                    }
                }

                // A tap on the row outside its buttons asks the listener to play this item.
                itemView.setSafeOnClickListener {
                    listener.onPlay(item)
                }
            }
        }
    }
}
