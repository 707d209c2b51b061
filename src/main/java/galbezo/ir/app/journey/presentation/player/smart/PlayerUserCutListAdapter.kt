/*
 * Displays the user's own song cuts in a RecyclerView with subtitle and formatted duration, and
 * routes taps by whether the cut has a tone code. A cut with a null toneCode gets the gray
 * background, and its tap goes to onDisabledCutClicked. Any other cut gets the light background,
 * and its tap goes to onSongCutClicked with isUserCreated true and the full list. Assigning
 * userCutList redraws every row.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderPlayerCutItemBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class PlayerUserCutListAdapter(private val listener: OnCutListInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = PlayerUserCutListAdapter::class.java.name
    }

    /**
     * Reassigning the list is the only refresh path here, so a toneCode changed in place shows
     * only after the next assignment or rebind.
     */
    var userCutList: List<SongCut>  by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
            userCutList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayerCutViewHolder(
                HolderPlayerCutItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Binds straight from the list, so position must be below userCutList.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlayerCutViewHolder).onBind(userCutList[position])
    }

    inner class PlayerCutViewHolder(
            itemView: HolderPlayerCutItemBinding
    ) : CustomViewHolder<SongCut?, HolderPlayerCutItemBinding>(itemView) {

        override fun onBind(item: SongCut?) {
            // A null item leaves the row as it was bound before.
            item ?: return
            this.viewBinding.playerCutNameTextView.text = item.subtitle
            this.viewBinding.playerCutDurationTextView.text = item.getDurationFormatted()
            // cuts without a tone code are shown as disabled
            this.viewBinding.defaultCutItemContainer.background = if (item.toneCode == null) {
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_left_rounded_gray)
            } else {
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_left_rounded_light)
            }

            itemView.setSafeOnClickListener {
                // toneCode is read at tap time, not bind time. A cut changed in place after
                // binding routes by its current value while its background still shows the old
                // state.
                if (item.toneCode == null) {
                    listener.onDisabledCutClicked(item)
                } else {
                    listener.onSongCutClicked(item, true, userCutList)
                }
            }
        }
    }
}
