/*
 * Shows the user's liked songs in a RecyclerView, one row per Song, and passes every row action to
 * a LikedSongsCallback. Each row's look comes only from flags on its Song (isPlaying, isVisible,
 * isDownloaded), which onBind reads. The update methods change those flags on the objects in the
 * current list and then notify the adapter themselves. Player state arrives as an ASong and is
 * matched to a row by comparing Song.id with ASong.songId.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class LikedSongsAdapter(val listener: LikedSongsCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row. Changing items or the list in place does not, which
     * is why each mutating method below calls notify itself.
     */
    var songList: List<Song> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    companion object {
        val TAG: String = LikedSongsAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = HolderSongItemBinding.inflate(inflater, parent, false)
        return SongItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return songList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: SongItemViewHolder = holder as SongItemViewHolder
        val song = songList[position]
        viewHolder.onBind(song)
    }

    /**
     * Clears both flags on every song, so no row keeps the highlighted background or the pause
     * icon.
     */
    fun stopAllPlayStatus() {
        songList.forEach {
            it.isVisible = false
            it.isPlaying = false
        }
        notifyDataSetChanged()
    }

    /**
     * Makes the matched song the only highlighted and playing row. Example: ids [3, 7, 9] and
     * songId 7 give index 1; all flags are cleared, then row 1 gets both set. With no match,
     * indexOfFirst returns -1, so nothing changes and nothing is redrawn.
     */
    fun updateSongPlayingStatus(song: ASong) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index >= 0 && index < songList.size) {
            songList.forEach {
                it.isPlaying = false
                it.isVisible = false
            }
            songList[index].isPlaying = true
            songList[index].isVisible = true
            notifyDataSetChanged()
        }
    }

    /**
     * Changes only isPlaying and leaves each row's highlight as it is. Passing false leaves every
     * row showing the play icon.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index >= 0 && index < songList.size) {
            songList.forEach { it.isPlaying = false }
            songList[index].isPlaying = isPlying
            notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as the method above, applied to the highlight flag only; the playing state is
     * left alone.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val index = songList.indexOfFirst { it.id == aSong.songId }
        if (index >= 0 && index < songList.size) {
            songList.forEach { it.isVisible = false }
            songList[index].isVisible = isVisible
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws just the one row, and only when the flag actually changes, so a repeated identical
     * update costs nothing.
     */
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
        val index = songList.indexOfFirst { it.id == songId }
        if (index >= 0 && index < songList.size) {
            if (songList[index].isDownloaded != isDownloaded) {
                songList[index].isDownloaded = isDownloaded
                notifyItemChanged(index)
            }
        }
    }

    /**
     * notifyItemRemoved lets RecyclerView animate the removal. Every row after the index moves up
     * one position.
     */
    fun removeLikedSong(song: Song) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index >= 0 && index < songList.size) {
            // removes from the backing list in place
            (songList as MutableList<Song>).removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * The id is the position, so a row's id changes when a row above it is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * onBind resets every view and listener on each call, because a holder is recycled across
     * different songs and must not keep state from the previous one.
     */
    inner class SongItemViewHolder(itemView: HolderSongItemBinding) :
            CustomViewHolder<Song?, HolderSongItemBinding>(itemView) {
        override fun onBind(item: Song?) {
            if (item == null) {
                return
            }
            viewBinding.apply {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""
                frameDownloaded.ifTrueThenVisibleElseGone(item.isDownloaded)
                // Downloaded songs get a light green image border; all others get white.
                containerImage.setStrokeColor(getResColor(if (item.isDownloaded) R.color.light_green
                else R.color.white))
                ivImage.loadImage(item.avatar)
                // isVisible picks the gray highlighted background over the light one.
                containerItem.background = if (item.isVisible) {
                    ContextCompat.getDrawable(itemView.context,
                                              R.drawable.background_fill_rounded_extra_gray)
                } else {
                    ContextCompat.getDrawable(itemView.context,
                                              R.drawable.background_fill_rounded_extra_light)
                }
                ivToggleSong.setImageResource(if (item.isPlaying == true) R.drawable.ic_pause_24px_vector
                else R.drawable.ic_play_24px_vector)
                ivToggleSong.setOnClickListener {
                    // Passes the whole current list, not only the tapped song.
                    listener.onToggle(item, songList)
                }

                ivMenu.makeVisible()
                ivMenu.setSafeOnClickListener {
                    val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                    val popupMenu = PopupMenu(wrapper, viewBinding.ivMenu)
                    popupMenu.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.item_add_playlist -> {
                                listener.addToPlaylistClicked(item)
                            }
                            R.id.item_download -> {
                                listener.onDownloadSongClicked(item)
                            }
                            R.id.item_remove_download ->{
                                listener.onRemoveDownloadClicked(item)
                            }
                            R.id.item_add_to_current_list ->{
                                listener.addToCurrentListClicked(item)

                            }
                        }
                        // Returns true for every item id, so the click counts as handled even for
                        // ids not listed above.
                        true
                    }
                    // The menu resource depends on download state: downloaded songs get
                    // menu_song_downloaded, others get menu_song_item.
                    popupMenu.inflate(if (item.isDownloaded) R.menu.menu_song_downloaded
                                      else R.menu.menu_song_item)
                    popupMenu.show()
                }
                ivLike.makeVisible()
                ivLike.setSafeOnClickListener {
                    // The like icon on this screen reports a dislike for the song.
                    listener.onDisLikeSongClicked(item)
                }
            }
            itemView.setSafeOnClickListener {
                // bindingAdapterPosition is read when the click happens, not at bind time, so it
                // reflects rows removed since then. It is RecyclerView.NO_POSITION (-1) if the
                // holder is no longer bound.
                listener.onPlay(item, songList, bindingAdapterPosition)
            }
        }
    }

}
