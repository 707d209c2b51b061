/*
 * Displays a list of song cuts in a RecyclerView, each row showing the cut's subtitle and
 * formatted duration. A tap reports the cut to the listener with isUserCreated false and the whole
 * current list. Assigning defaultCutList redraws every row. updateSongStatus sets each cut's
 * isVisible by matching a song id and then redraws, so the gray background follows the cut or cuts
 * whose songId equals that song's.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderPlayerCutItemBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import com.android.player.domain.model.ASong

import kotlin.properties.Delegates

class PlayerDefaultCutListAdapter(
        private val listener: OnCutListInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = PlayerDefaultCutListAdapter::class.java.name
    }

    /**
     * Every assignment, even of an equal list, triggers a full rebind. Mutating items in place
     * does not, which is why updateSongStatus calls notifyDataSetChanged itself.
     */
    var defaultCutList: List<SongCut> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
            defaultCutList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayerCutViewHolder(
                HolderPlayerCutItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Indexing throws for any position outside 0 until getItemCount, so the nullable return only
     * matters if the list itself holds nulls.
     */
    private fun getItem(position: Int) : SongCut? {
        return defaultCutList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlayerCutViewHolder).onBind(getItem(position))
    }

    inner class PlayerCutViewHolder(
            itemView: HolderPlayerCutItemBinding
    ) : CustomViewHolder<SongCut?, HolderPlayerCutItemBinding>(itemView) {

        override fun onBind(item: SongCut?) {
            Log.d(TAG, "onBind() called with: item = $item")
            // A null item binds nothing and leaves the row as it was last bound.
            item ?: return
            this.viewBinding.playerCutNameTextView.text = item.subtitle
            this.viewBinding.playerCutDurationTextView.text = item.getDurationFormatted()
            // After updateSongStatus, cuts marked isVisible (those matching the given song) get
            // the gray background, and all others get the light one.
            this.viewBinding.defaultCutItemContainer.setBackgroundDrawable(if (item.isVisible) {
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_left_rounded_gray)
            } else {
                ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_left_rounded_light)
            })

            // Each bind replaces the row's click listener, so a recycled row reports the item it
            // now shows.
            itemView.setSafeOnClickListener {
                listener.onSongCutClicked(item, false, defaultCutList)
            }
        }
    }

    /**
     * Only cuts whose songId equals aSong.songId become visible. For example, ids [3, 5, 3] with
     * song 3 give true, false, true. No match clears every cut.
     */
    fun updateSongStatus(aSong: ASong) {
        defaultCutList.forEach {
            it.isVisible = it.songId == aSong.songId
        }
        notifyDataSetChanged()
    }

    /**
     * Ids are just positions, so a row's id changes whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
