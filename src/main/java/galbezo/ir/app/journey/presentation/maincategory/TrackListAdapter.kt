/*
 * Shows tracks in a RecyclerView, filling each row's title, singer, image, highlight background
 * and play/pause icon from a Track. Assigning a new list to trackList logs the change and redraws
 * every row. The two update methods instead change flags on the existing items in place: they
 * clear the flag on every item, then set it on the matched one, so at most one row is playing or
 * highlighted. Taps on the toggle icon and on the whole row go to the TrackListCallback given to
 * the constructor.
 */
package galbezo.ir.app.journey.presentation.maincategory

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class TrackListAdapter(val listener:TrackListCallback) : RecyclerView.Adapter<TrackListAdapter.TrackItemViewHolder>() {


    companion object {
        val TAG = TrackListAdapter::class.java.name
    }

    /**
     * Only assigning a whole new list fires this observer. Changing an item's fields does not fire
     * it, which is why the update methods call notifyDataSetChanged themselves.
     */
    var trackList: List<Track> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        Log.d(TAG, "${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    inner class TrackItemViewHolder(itemView: HolderSongItemBinding) :
        CustomViewHolder<Track, HolderSongItemBinding>(itemView) {
        override fun onBind(item: Track) {
            with(viewBinding) {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""
                // Uses avatar first, then featureAvatar, and an empty string when both are null.
                ivImage.loadImage(item.avatar ?:item.featureAvatar ?: "")
                // Both branches set a drawable because view holders are recycled. A reused row
                // would otherwise keep the previous item's highlight; the play/pause icon below is
                // set in both cases for the same reason.
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_gray
                    ) else ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_light
                    )
                )
                ivMenu.makeGone()
                ivToggleSong.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                )
                ivToggleSong.setSafeOnClickListener {
                    listener.toggle(item)
                }
                itemView.setSafeOnClickListener {
                    listener.play(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackItemViewHolder {
        return TrackItemViewHolder(
            HolderSongItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return trackList.size
    }

    override fun onBindViewHolder(holder: TrackItemViewHolder, position: Int) {
        holder.onBind(trackList.get(position))
    }

    fun updateSongPlayingStatus(track: ASong, isPlaying: Boolean) {
        // The index comes from equals between the given song and the list items. A song not in the
        // list gives -1, so nothing changes and the existing flags stay as they were.
        val index = trackList.indexOf(track)
        if (index >= 0 && index < trackList.size) {
            trackList.forEach {
                it.isPlaying = false
            }
            if (trackList.get(index) == track) {
                trackList.get(index).isPlaying = isPlaying
            }
            notifyDataSetChanged()
        }
    }

    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val index = trackList.indexOf(aSong)
        if (index >= 0 && index < trackList.size) {
            trackList.forEach {
                it.isVisible = false
            }
            if (trackList.get(index) == aSong) {
                trackList.get(index).isVisible = isVisible
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever its position in the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
