/*
 * Shows song cuts in a RecyclerView, each row showing title, artist, duration, avatar, a
 * highlighted or plain background, and a play or pause icon. Row state comes from the isVisible
 * and isPlaying flags on each SongCut. The update methods change these flags in place and then
 * redraw every row. Row clicks go to the VideoCutListCallback together with the list the adapter
 * holds at that moment.
 */
package galbezo.ir.app.journey.presentation.videocutlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemVideoCutBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class VideoCutListAdapter(private val listener: VideoCutListCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = VideoCutListAdapter::class.java.name
    }

    /**
     * Each assignment logs the old and new lists and redraws every row. Changing items in place
     * does not trigger this, so the update methods call notifyDataSetChanged themselves.
     */
    var cutList: List<SongCut> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemVideoCutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoCutViewHolder(binding)
    }

    override fun getItemCount() = cutList.size

    /**
     * Throws if position is outside cutList.
     */
    private fun getItem(position: Int) = cutList[position]

    /**
     * The cast holds because onCreateViewHolder only creates VideoCutViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoCutViewHolder).onBind(getItem(position))
    }

    /**
     * Highlights only the entries whose songId equals aSong's. For example, with ids 3, 5, 3 and
     * an aSong id of 3, the first and third become visible, so more than one row can be
     * highlighted.
     */
    fun updateSongStatus(aSong: ASong) {
        cutList.forEach { it.isVisible = it.songId == aSong.songId }
        notifyDataSetChanged()
    }

    fun updateSongPlayingStatus(song: ASong) {
        // Matches by equals. If nothing matches, indexOf gives -1, the range check fails, and
        // nothing changes or redraws.
        val index = cutList.indexOf(song)
        if (index in cutList.indices) {
            // Every entry is cleared first, so at most the matched entry ends up playing and
            // highlighted.
            cutList.forEach {
                it.isPlaying = false
                it.isVisible = false
            }
            cutList[index].let {
                if (it == song) {
                    it.isPlaying = true
                    it.isVisible = true
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike the overload above, this one resets only isPlaying and leaves isVisible alone.
     * Passing false leaves no entry playing.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val index = cutList.indexOf(song)
        if (index in cutList.indices) {
            cutList.forEach {
                it.isPlaying = false
            }
            cutList[index].let {
                if (it == song) {
                    it.isPlaying = isPlying
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The id is the row position, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class VideoCutViewHolder(itemView: RvItemVideoCutBinding) :
        CustomViewHolder<SongCut?, RvItemVideoCutBinding>(itemView) {
        override fun onBind(item: SongCut?) {
            // A null item leaves the row showing whatever was bound to it before.
            if (item == null) return
            with(viewBinding) {
                tvToneTitle.text = item.subtitle.orEmpty()
                tvArtist.text = item.singerName.orEmpty()
                tvDuration.text = item.getDurationFormatted()
                ivAvatar.loadImage(item.avatar)
                // isVisible chooses the selected background over the plain rounded one.
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_selected_music
                    )
                    else ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_light
                    )
                )
                // Any value other than true, null included, shows the play icon.
                ivToggle.setImageResource(
                    if (item.isPlaying == true) R.drawable.ic_pause_24px_vector
                    else R.drawable.ic_play_24px_vector
                )
                btnSetRbt.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the click happens, not when the row is
                    // bound.
                    listener.setAsRbt(item, bindingAdapterPosition)
                }
                ivToggle.setOnClickListener {
                    // Passes the list the adapter holds at click time.
                    listener.onCutToggleClicked(item, cutList)

                }
                itemView.setSafeOnClickListener {
                    // Taps on a row that is already highlighted are ignored.
                    if (item.isVisible) return@setSafeOnClickListener
                    listener.onItemClicked(item, cutList)
                }
            }
        }

    }

}
