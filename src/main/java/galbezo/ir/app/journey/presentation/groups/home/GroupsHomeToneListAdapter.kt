/*
 * Binds a list of Query tones to rows that show a name, an avatar, a highlighted or plain
 * background and a play or pause icon, and forwards taps to a GroupsHomeCallback. What each row
 * shows comes from the Query's mutable isVisible and isPlaying flags. The update methods set those
 * flags in place on the shared items and then redraw every row. The home and pos values are passed
 * untouched to sendEvent, together with the tapped row's position.
 */
package galbezo.ir.app.journey.presentation.groups.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupToneItemBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * The status methods below change the elements of items directly, so whoever holds the same Query
 * objects sees the new flags.
 */
class GroupsHomeToneListAdapter(
    val home: Home,
    val pos: Int,
    private val items: MutableList<Query>,
    val listener: GroupsHomeCallback
) : RecyclerView.Adapter<GroupsHomeToneListAdapter.ToneListItemViewHolder>() {


    inner class ToneListItemViewHolder(itemBinding: HolderGroupToneItemBinding) :
        CustomViewHolder<Query, HolderGroupToneItemBinding>(itemBinding) {
        override fun onBind(item: Query) {
            viewBinding.tvSongName.text = item.songName.orEmpty()
            // Falls back to featureAvatar when avatar is null, and to an empty string when both
            // are null.
            viewBinding.ivAvatar.loadImage(item.avatar ?: item.featureAvatar.orEmpty())
            // The gray background marks a row flagged isVisible; every other row gets the light
            // one.
            viewBinding.containerGroupTone.background = if (item.isVisible) {
                ContextCompat.getDrawable(
                    this@ToneListItemViewHolder.itemView.context,
                    R.drawable.background_fill_left_rounded_gray
                )
            } else {
                ContextCompat.getDrawable(
                    this@ToneListItemViewHolder.itemView.context,
                    R.drawable.background_fill_left_rounded_light
                )
            }
            viewBinding.ivPlay.setImageResource(
                if (item.isPlaying) {
                    R.drawable.ic_pause_24px_vector
                } else {
                    R.drawable.ic_play_24px_vector
                }
            )
            // The play icon calls onToneToggleClick only, separate from the whole-row tap below.
            viewBinding.ivPlay.setOnClickListener {
                listener.onToneToggleClick(item)
            }
            itemView.setSafeOnClickListener {
                listener.onToneItemClick(item)
                // adapterPosition is read at click time, so it gives the row's current place
                // rather than the position it was bound at.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        val itemBinding =
            HolderGroupToneItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ToneListItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears both flags on every item and redraws all rows; the update methods also fall back to
     * this when the query is not in the list.
     */
    fun stopAllPlayStatus() {
        items.forEach { item ->
            item.isVisible = false
            item.isPlaying = false
        }
        notifyDataSetChanged()
    }

    /**
     * Highlights only the row equal to query, since indexOf matches by equals. For example, with
     * items [a, b, c] and query b, a and c lose isVisible and b gains it. A query that is not
     * found gives -1 and resets every flag instead, including isPlaying.
     */
    fun updatePlayStatus(query: Query) {
        val index = items.indexOf(query)
        if (index >= 0 && index < items.size) {
            items.forEach { each -> each.isVisible = false }
            val listItem = items[index]
            if (listItem == query) {
                listItem.isVisible = true
            }
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }

    /**
     * Uses the same search for isPlaying: every item stops, then the matched one takes isPlying,
     * so passing false leaves nothing playing; isVisible is untouched unless the query is missing.
     */
    fun updatePlayStatus(query: Query, isPlying: Boolean) {
        val index = items.indexOf(query)
        if (index >= 0 && index < items.size) {
            items.forEach { each -> each.isPlaying = false }
            val listItem = items[index]
            if (listItem == query) {
                listItem.isPlaying = isPlying
            }
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }

}
