/*
 * Shows a list of tracks in a RecyclerView, one row per Track bound through
 * HolderTrackItemBinding. Assigning trackList redraws every row, while updateSongPlayingStatus and
 * updateSongStatus change flags on the existing Track objects in place and then redraw. Each row
 * picks its background from isVisible and its play or pause icon from isPlaying, and forwards
 * clicks to the listener passed in the constructor.
 */
package galbezo.ir.app.journey.presentation.artist.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderTrackItemBinding
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.tracklist.OnTrackInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates
import galbezo.ir.app.journey.databinding.track

class TracksAdapter(val listener: OnTrackInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, is logged and redraws all rows; changing a Track's
     * fields in place does not run this block, which is why the update methods call
     * notifyDataSetChanged themselves.
     */
    var trackList: List<Track> by Delegates.observable(listOf()) { p, oldValue, newValue ->
        println("${p.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderTrackItemBinding.inflate(inflater, parent, false)
        return TrackItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return trackList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Leaves at most one track marked as playing: every flag is cleared, then the track equal to
     * the argument gets isPlaying. For [A, B, C] and B with true, only B shows the pause icon;
     * with false, none does. If the track is not in the list, indexOf gives -1 and nothing changes
     * or redraws.
     */
    fun updateSongPlayingStatus(track: ASong, isPlaying: Boolean) {
        val trackIndex = trackList.indexOf(track)
        if (trackIndex in 0..(trackList.size - 1)) {
            for (ast in trackList) {
                ast.isPlaying = false
            }

            val selectedTrack = trackList[trackIndex];
            if (selectedTrack == track) {
                selectedTrack.isPlaying = isPlaying
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as updateSongPlayingStatus but for isVisible, which selects the gray background
     * in onBind.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val songIndex = trackList.indexOf(aSong)
        if (songIndex in 0..(trackList.size - 1)) {
            for (ast in trackList) {
                ast.isVisible = false
            }
            val selectedTrack = trackList[songIndex];
            if (selectedTrack == aSong) {
                selectedTrack.isVisible = isVisible
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TrackItemViewHolder.
        val viewHolder = holder as TrackItemViewHolder
        viewHolder.onBind(trackList[position])
    }

    inner class TrackItemViewHolder(itemView: HolderTrackItemBinding) :
        CustomViewHolder<Track, HolderTrackItemBinding>(itemView) {
        override fun onBind(data: Track) {
            val item = viewBinding
            item.track = data

            item.trackContainer.background =
                if (data.isVisible)
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_gray)
                else ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_light)

            item.trackPlayImageView.setImageResource(
                if (data.isPlaying)
                    R.drawable.ic_pause_24px_vector
                else R.drawable.ic_play_24px_vector
            )

            // The play icon passes the whole current list along with the track, while a tap
            // elsewhere on the row passes only the track.
            item.trackPlayImageView.setSafeOnClickListener {
                listener.toggle(data, trackList)
            }
            itemView.setSafeOnClickListener {
                listener.play(data)
            }
        }
    }

    companion object {
        val TAG = TracksAdapter::class.java.name
    }

}
