/*
 * Shows each Query as a row with its song name, avatar, background and play/pause icon, and passes
 * taps to the GroupsToneListCallback given to the constructor. Each row is drawn from the item's
 * isVisible and isPlaying flags at bind time. Assigning queryList redraws the whole list. The
 * update methods change those flags on the existing items and then redraw the list themselves.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupToneItemBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class GroupsToneListAdapter(val listener: GroupsToneListCallback) :
        RecyclerView.Adapter<GroupsToneListAdapter.ToneListItemViewHolder>() {

    /**
     * Every assignment logs the old and new lists and calls notifyDataSetChanged, even if the same
     * list is assigned again. Changing fields on items already in the list does not trigger this,
     * so the update methods below notify on their own.
     */
    var queryList by Delegates.observable(emptyList<Query>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): GroupsToneListAdapter.ToneListItemViewHolder {
        val binding = HolderGroupToneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToneListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = queryList.size

    override fun onBindViewHolder(
            holder: GroupsToneListAdapter.ToneListItemViewHolder,
            position: Int
    ) {
        holder.onBind(queryList[position])
    }

    inner class ToneListItemViewHolder(dataBinding: HolderGroupToneItemBinding) :
            CustomViewHolder<Query, HolderGroupToneItemBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.apply {
                tvSongName.text = item.songName ?: ""

                // Uses the avatar first, then featureAvatar, and an empty string when both are
                // null.
                ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")

                // An item with isVisible set gets the gray rounded background; all other items get
                // the light one.
                containerGroupTone.setBackgroundDrawable(when {
                    item.isVisible -> ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_gray)
                    else -> ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_light)
                })

                ivPlay.setImageResource(
                        if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                )

                // A tap on the play icon goes to onToneToggleClick, while a tap anywhere else on
                // the row goes to onToneItemClick through setSafeOnClickListener.
                ivPlay.setOnClickListener { listener.onToneToggleClick(item) }
                itemView.setSafeOnClickListener {
                    listener.onToneItemClick(item)
                }
            }
        }
    }

    /**
     * Clears only isVisible on every item and leaves isPlaying as it is.
     */
    fun stopAllPlayStatus() {
        queryList.map {
            it.isVisible = false
        }
        notifyDataSetChanged()
    }

    /**
     * Finds the item with indexOf, which uses equals. If the query is absent, it returns before
     * any flag changes. For example, with items a, b and c and query b, a and c become not visible
     * and b becomes visible.
     */
    fun updatePlayStatus(query: Query) {
        val queryPosition = queryList.indexOf(query)
        if (queryPosition < 0 || queryPosition >= queryList.size) return
        queryList.forEach {
            it.isVisible = false
        }
        queryList[queryPosition].apply {
            if (this == query) {
                isVisible = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Works like the one-argument version but on isPlaying. It clears the flag on every item and
     * then gives the matched item the isPlying value, so passing false leaves no item playing.
     */
    fun updatePlayStatus(query: Query, isPlying: Boolean) {
        val queryPosition = queryList.indexOf(query)
        if (queryPosition < 0 || queryPosition >= queryList.size) return
        queryList.forEach {
            it.isPlaying = false
        }
        queryList[queryPosition].apply {
            if (this == query) {
                isPlaying = isPlying
            }
        }
        notifyDataSetChanged()
    }
}
