/*
 * Shows draft UGC items in a RecyclerView, one DraftViewHolder per entry, and passes user actions
 * to the OnDraftFragmentInteractionListener given at construction. Assigning draftList logs the
 * change and redraws every row through notifyDataSetChanged, so callers replace the whole list.
 * onCreateViewHolder inflates the item binding. onBindViewHolder looks up the item by position and
 * hands it to the holder's onBind, which sets up the popup menu, image loading, and the resend and
 * play clicks.
 */
package galbezo.ir.app.journey.presentation.draft

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderDraftItemBinding
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.api.load

import java.io.File

import kotlin.properties.Delegates

class DraftAdapter(private val listener: OnDraftFragmentInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each assignment redraws all rows, even when the new list equals the old one, since the
     * handler never compares oldValue and newValue.
     */
    var draftList: List<UGC> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    companion object {
        val TAG = DraftAdapter::class.java.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HolderDraftItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DraftViewHolder(binding)
    }

    override fun getItemCount(): Int = draftList.size

    /**
     * The row id is the item's id converted with toLong.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DraftViewHolder).onBind(getItem(position))
    }

    private fun getItem(position: Int) = draftList[position]

    /**
     * Removes the draft only if it is present, matching by UGC equality, then redraws all rows;
     * the current list is edited in place, not replaced.
     */
    fun onRemoveItem(ugc: UGC){
        if (draftList.contains(ugc)){
            (draftList as MutableList<UGC>).remove(ugc)
            notifyDataSetChanged()
        }
    }

    inner class DraftViewHolder(itemView: HolderDraftItemBinding) :
        CustomViewHolder<UGC?, HolderDraftItemBinding>(itemView) {
        /**
         * The item is nullable, so every use goes through a safe call; a null item gives an empty
         * title and click handlers that do nothing.
         */
        override fun onBind(item: UGC?) {
            val binding = viewBinding
            binding.draftNameTextView.text = item?.title
            binding.draftMenuImageView.setSafeOnClickListener {
                // Wrapping the context with the PopupMenu style makes the popup take on that
                // theme.
                val wrapper: Context = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                PopupMenu(wrapper, binding.draftMenuImageView).apply {
                    // Returning true marks every menu click as handled, but only item_cancel does
                    // anything, and it asks the listener to remove the draft.
                    setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.item_cancel -> {
                                item?.let { listener.onRemoveItem(it) }
                            }
                        }
                        true
                    }
                    inflate(R.menu.menu_remove_smart)
                    show()
                }
            }
            // Loads the draft image from a local file with a 250 ms crossfade; song_placeholder
            // shows while loading and again if loading fails.
            binding.draftAvatarImageView.load(File(item?.image ?: "")) {
                crossfade(250)
                placeholder(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.song_placeholder
                    )
                )
                error(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.song_placeholder
                    )
                )
            }
            binding.draftResendTextView.setSafeOnClickListener {
                item?.also { listener.onResend(it) }
            }
            // A tap anywhere on the row asks the listener to play the draft, while the resend text
            // has its own click target.
            itemView.setSafeOnClickListener {
                item?.also { listener.onPlay(it) }
            }
        }
    }
}
