/*
 * Shows related tracks as rows with the track name, the singer, a play/pause icon and a background
 * that marks the visible track. Row state lives on the Track objects themselves. The update
 * methods flip isPlaying, isVisible or favorite on items in trackList, then ask RecyclerView to
 * rebind. Assigning trackList replaces every row and prints the old and new lists to standard
 * output.
 */
package galbezo.ir.app.journey.presentation.tracklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemRelatedTrackBinding
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class RelatedTrackAdapter(private val listener: OnTrackInteractionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment refreshes all rows, including assignments of an equal list.
     */
    var trackList: List<Track> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rvItemRelatedTrackBinding =
            RvItemRelatedTrackBinding.inflate(inflater, parent, false)
        return RelatedTrackViewHolder(rvItemRelatedTrackBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RelatedTrackViewHolder).onBind(trackList[position])
    }

    override fun getItemCount(): Int {
        return trackList.size
    }

    /**
     * Marks at most one track as playing. Every item is cleared first, then the matched item takes
     * isPlaying. Example: with [A, B, C] and a call for B with true, A and C end up false and B
     * ends up true. When the song is not in the list, indexOf gives -1 and nothing changes, not
     * even the clearing.
     */
    fun updateSongPlayingStatus(track: ASong, isPlaying: Boolean) {
        val indexOf: Int = trackList.indexOf (track)

        if (indexOf >= 0 && indexOf < trackList.size) {
            for (music in trackList) {
                music.isPlaying = false
            }
            if (trackList[indexOf] == track) {
                trackList[indexOf].isPlaying = isPlaying
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Works the same way for isVisible, which onBind turns into the gray background rather than
     * the light one.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val indexOf: Int = trackList.indexOf (aSong)
        if (indexOf >= 0 && indexOf < trackList.size) {
            for (music in trackList) {
                music.isVisible = false
            }
            if (trackList[indexOf] == aSong) {
                trackList[indexOf].isVisible = isVisible
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only rebinds that row without changing any state. It is meant for a track whose fields were
     * already changed elsewhere.
     */
    fun displayItemBookmark(track: Track) {
        val index = trackList.indexOf(track)
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Flips favorite on the stored equal item, so two calls restore it. Tracks that are not in the
     * list are ignored.
     */
    fun updateBookmarkStatus(track: Track) {
        val index = trackList.indexOf(track)
        if (index >= 0) {
            trackList[index].favorite = !trackList[index].favorite
            notifyItemChanged(index)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class RelatedTrackViewHolder(itemView: RvItemRelatedTrackBinding) :
        CustomViewHolder<Track, RvItemRelatedTrackBinding>(itemView) {
        override fun onBind(item: Track) {
            viewBinding.apply {
                adapterRelatedTrackTrackNameTextView.text = item.name; adapterRelatedTrackArtistNameTextView.text = item.singer?.name
                // The gray drawable marks the visible track; every other row uses the light
                // drawable.
                adapterRelatedTrackContainer.setBackgroundDrawable(if (item.isVisible){
                    ContextCompat.getDrawable(itemView.context,R.drawable.background_fill_left_rounded_gray)
                }else{
                    ContextCompat.getDrawable(itemView.context,R.drawable.background_fill_left_rounded_light)
                })
                adapterRelatedTrackPlayImageView.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                )
                // The listener reads trackList when the click happens, not when the row is bound,
                // so toggle gets whatever list is assigned at that moment.
                adapterRelatedTrackPlayImageView.setOnClickListener {
                    listener.toggle( item,trackList)
                }

                // A tap anywhere else on the row plays the track.
                itemView.setOnClickListener {
                    listener.play(item)
                }
            }
        }
    }


    companion object {
        val TAG: String = RelatedTrackAdapter::class.java.name
    }
}
