/*
 * Shows Song rows in a RecyclerView and forwards row actions to a PaginateProductCallback.
 * Assigning songList redraws everything. The update methods change the isPlaying and isVisible
 * flags on the songs themselves and then redraw. Binding reads those flags to choose each row's
 * background and play or pause icon. Play and toggle clicks pass the song together with the whole
 * current list.
 */
package galbezo.ir.app.journey.presentation.paginateproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates
import galbezo.ir.app.journey.databinding.song

class PaginateProductAdapter(
    private val listener: PaginateProductCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observable delegate redraws on every assignment, even when the new list equals the old
     * one. Changing flags on the elements does not fire it, which is why the update methods call
     * notifyDataSetChanged themselves.
     */
    var songList: List<Song> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * on create view holder for reycler view data list
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = HolderSongItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SongItemViewHolder(dataBinding)
    }

    /**
     * The id is the row position itself, for example row 3 gets id 3. It follows the slot, not the
     * song.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount() = songList.size

    /**
     * bind view items
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns SongItemViewHolder. Any other
        // holder type would throw here.
        holder as SongItemViewHolder
        holder.onBind(songList[position])
    }

    /**
     * view holder for recycler view items
     */
    inner class SongItemViewHolder(
        itemView: HolderSongItemBinding
    ) : CustomViewHolder<Song?, HolderSongItemBinding>(itemView) {

        /**
         * A null item is still bound. Its clicks do nothing, and the row falls back to the light
         * background and the play icon.
         */
        override fun onBind(item: Song?) {
            val dataBinding = viewBinding as HolderSongItemBinding

            dataBinding.song = item

            //listeners
            dataBinding.ivMenu.setSafeOnClickListener {
                item?.let {
                    listener.gotoCutPage(it)
                }
            }

            //item background
            dataBinding.containerItem.background = if (item?.isVisible == true)
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.background_fill_left_rounded_gray
                )
            else
                ContextCompat.getDrawable(
                    itemView.context, R.drawable.background_fill_left_rounded_light
                )

            // play container image
            dataBinding.ivToggleSong.setImageResource(
                if (item?.isPlaying == true)
                    R.drawable.ic_pause_24px_vector
                else
                    R.drawable.ic_play_24px_vector
            )
            dataBinding.ivToggleSong.setOnClickListener {
                // songList is read when the click happens, so the listener gets the list current
                // at click time rather than at bind time.
                item?.let { listener.onToggle(it, songList) }
            }

            itemView.setOnClickListener {
                item?.let {
                    listener.onPlay(
                        item, songList
                    )
                }
            }

        }
    }


    fun updateSongPlayingStatus(song: ASong) {
        // indexOf matches with equals. A result of -1 means no song matched, and then nothing
        // changes or redraws.
        val songIndex = this.songList.indexOf(song)
        if (songIndex >= 0 && songIndex < this.songList.size) {
            // Clearing every song first leaves at most one row playing and highlighted. For
            // example, with A, B, C where B is playing, passing C leaves only C set.
            songList.forEach { aSong ->
                // set all playing status false
                aSong.isPlaying = false
                aSong.isVisible = false
            }
            val currentSong = songList[songIndex]
            if (currentSong == song) {
                // set current song status true
                currentSong.isPlaying = true
                currentSong.isVisible = true
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Works like the method above but sets only the play flag, to the given value, and leaves
     * every highlight as it was.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val songIndex = this.songList.indexOf(song)
        if (songIndex >= 0 && songIndex < this.songList.size) {
            songList.forEach { aSong ->
                aSong.isPlaying = false
            }
            val currentSong = songList[songIndex]
            if (currentSong == song) {
                currentSong.isPlaying = isPlying
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Moves only the highlight. Every visibility flag is cleared, then the matched song gets the
     * given value, and play flags are untouched.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val songIndex = songList.indexOf(aSong)
        if (songIndex >= 0 && songIndex < songList.size) {
            songList.forEach { song ->
                song.isVisible = false
            }
            val currentSong = songList[songIndex]
            if (currentSong == aSong) currentSong.isVisible = isVisible
            notifyDataSetChanged()
        }
    }

    companion object {
        val TAG: String = PaginateProductAdapter::class.java.name
    }
}
