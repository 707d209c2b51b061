/*
 * Lists song cuts and keeps two flags on each cut: a highlight flag (isVisible) and a playing flag
 * (isPlaying). Assigning cutList redraws everything, and the update methods move the flags for a
 * given song. Each row picks its background and play/pause icon from these flags and reports
 * clicks, together with the full list, to the VideoCutListCallback.
 */
package galbezo.ir.app.journey.presentation.video.cutlist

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
import com.android.player.model.ASong
import kotlin.properties.Delegates

class VideoCutListAdapter(private val listener: VideoCutListCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each assignment logs both lists and redraws all rows; changing flags inside the list does
     * not, so the update methods redraw on their own.
     */
    var cutList: List<SongCut> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemVideoCutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoCutViewHolder(binding)
    }

    override fun getItemCount(): Int = cutList.size

    private fun getItem(position: Int) = cutList[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoCutViewHolder).onBind(getItem(position))
    }

    /**
     * Matches by songId: every matching cut is highlighted and every other cut is cleared, so two
     * cuts of one song both light up; playing flags are left untouched.
     */
    fun updateSongStatus(aSong: ASong) {
        for (item in cutList) {
            item.isVisible = item.songId == aSong.songId
        }
        notifyDataSetChanged()
    }

    /**
     * If no cut equals the song, nothing changes and nothing redraws; otherwise all flags are
     * cleared and only the first equal cut is marked playing and highlighted.
     */
    fun updateSongPlayingStatus(song: ASong) {
        val index = cutList.indexOf(song)
        if (index < 0 || index >= cutList.size) return
        for (item in cutList) {
            item.isPlaying = false
            item.isVisible = false
        }
        val item = cutList[index]
        if (item == song) {
            item.isPlaying = true
            item.isVisible = true
        }
        notifyDataSetChanged()
    }


    /**
     * Clears only playing flags and keeps the current highlight; passing false leaves no cut
     * marked playing.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val index = cutList.indexOf(song)
        if (index < 0 || index >= cutList.size) return
        for (item in cutList) {
            item.isPlaying = false
        }
        val item = cutList[index]
        if (item == song) {
            item.isPlaying = isPlying
        }
        notifyDataSetChanged()
    }

    /**
     * Ids follow positions, so a cut's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class VideoCutViewHolder(itemView: RvItemVideoCutBinding) :
        CustomViewHolder<SongCut, RvItemVideoCutBinding>(itemView) {

        override fun onBind(item: SongCut?) {
            if (item == null) return
            dataBinding.tvCutName.text = item.song ?: ""
            dataBinding.tvCutSinger.text = item.singer ?: ""
            dataBinding.ivAvatar.loadImage(item.avatar)
            dataBinding.containerItem.background =
                if (item.isVisible)
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_gray)
                else
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_light)

            // A null isPlaying shows the play icon.
            dataBinding.ivToggle.setImageResource(
                if (item.isPlaying == true) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
            )

            dataBinding.btnSetRbt.setSafeOnClickListener {
                listener.setAsRbt(item)
            }

            // cutList is read at click time, so the callback gets the list that is current at that
            // moment.
            dataBinding.ivToggle.setOnClickListener {
                listener.onCutToggleClicked(item , cutList)
            }
            itemView.setSafeOnClickListener {
                // An already highlighted cut ignores row clicks.
                if (item.isVisible.not()) {
                    listener.onItemClicked(item, cutList)
                }
            }
        }
    }

    companion object {
        val TAG: String = VideoCutListAdapter::class.java.name
    }
}
