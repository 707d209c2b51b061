/*
 * Shows a list of songs in a RecyclerView and sends each row's clicks and menu choices to a
 * SongListCallback. The screen assigns songList, which redraws every row. The player and download
 * code change the mutable flags on the Song objects in place and call the update methods, which
 * redraw only the rows they touch. On bind, each row reads isDownloaded, isVisible and isPlaying
 * to choose its border colour, background, play/pause icon and popup menu.
 */
package galbezo.ir.app.journey.presentation.songlist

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

class SongListAdapter(private val listener: SongListCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any reassignment redraws the whole list. Changing a Song's flags in place does not trigger
     * this, which is why the update methods below call notifyItemChanged themselves.
     */
    var songList: List<Song> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SongItemViewHolder(HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = songList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongItemViewHolder).onBind(this.songList[position])
    }

    /**
     * Finds the row by matching the given songId against each item's id. It then removes the item
     * from the same list without reassigning songList, so only the single-row removal animation
     * runs.
     */
    fun onItemRemoved(song: Song) {
        val index = this.songList.indexOfFirst { song.songId == it.id }
        if (index in songList.indices) {
            (songList as MutableList<Song>).remove(song)
            notifyItemRemoved(index)
        }
    }

    fun stopAllPlayStatus() {
        // Clears both flags on every row that was highlighted or playing, and redraws only those
        // rows.
        songList.forEachIndexed { index, song ->
            if (song.isVisible || song.isPlaying == true) {
                song.isPlaying = false
                song.isVisible = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Makes the given song the only highlighted, playing row. For example, if row 0 is playing and
     * row 3 is passed in, row 0 is cleared and redrawn, then row 3 is set and redrawn. Nothing
     * happens when the id is not in the list.
     */
    fun updatePlayerData(song: ASong) {
        val index = this.songList.indexOfFirst { song.songId == it.id }
        if (index in songList.indices) {
            songList.forEachIndexed { i, item ->
                if (item.isVisible || item.isPlaying == true) {
                    item.isPlaying = false
                    item.isVisible = false
                    notifyItemChanged(i)
                }
            }
            if (songList[index].isPlaying != true || !songList[index].isVisible) {
                songList[index].isPlaying = true
                songList[index].isVisible = true
                notifyItemChanged(index)
            }
        }
    }

    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val index = this.songList.indexOfFirst { song.songId == it.id }
        if (index in songList.indices) {
            // Only isPlaying is cleared here. A highlighted row stays highlighted while it is
            // paused.
            songList.forEachIndexed { i, item ->
                if (item.isPlaying == true) {
                    item.isPlaying = false
                    notifyItemChanged(i)
                }
            }
            // When isPlying is false, the target row ends up paused, and so does every other row.
            if (songList[index].isPlaying != isPlying) {
                songList[index].isPlaying = isPlying
                notifyItemChanged(index)
            }
        }
    }

    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
        // Redraws the row only when the downloaded state actually changes. Unknown ids are
        // ignored.
        val index = this.songList.indexOfFirst { songId == it.id }
        if (index in songList.indices) {
            if (songList[index].isDownloaded != isDownloaded) {
                songList[index].isDownloaded = isDownloaded
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SongItemViewHolder(itemView: HolderSongItemBinding) : CustomViewHolder<Song?, HolderSongItemBinding>(itemView) {
        override fun onBind(item: Song?) {
            // A null item returns early and leaves whatever the recycled view showed before.
            item ?: return
            viewBinding.apply {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""

                frameDownloaded.ifTrueThenVisibleElseGone(item.isDownloaded)
                // A downloaded song gets a green border, and any other song a white one.
                containerImage.strokeColor = getResColor(if (item.isDownloaded) R.color.light_green else R.color.white)

                // Uses avatar first, then featureAvatar, then an empty string.
                ivImage.loadImage(item.avatar ?: item.featureAvatar ?: "")

                containerItem.background = if (item.isVisible) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_selected_music)
                } else {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_rounded_extra_light)
                }
                ivToggleSong.setImageResource(if (item.isPlaying == true) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)

                // bindingAdapterPosition is read when the click happens, not when the row is
                // bound, so it follows any rows removed after binding.
                ivToggleSong.setOnClickListener { listener.onToggleSongClicked(item, songList, bindingAdapterPosition) }

                ivMenu.makeVisible()
                ivMenu.setSafeOnClickListener {
                    val themedContext = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                    PopupMenu(themedContext, ivMenu).apply {
                        setOnMenuItemClickListener { menuItem ->
                            when(menuItem.itemId) {
                                R.id.item_add_playlist -> listener.addToPlaylistClicked(item)
                                R.id.item_add_to_current_list -> listener.addToCurrentListClicked(item)
                                R.id.item_download -> listener.onDownloadSongClicked(item)
                                R.id.item_remove_download -> listener.onRemoveDownloadClicked(item)
                            }
                            // Every menu choice is reported as handled, including ids that match
                            // no branch.
                            return@setOnMenuItemClickListener true
                        }
                        // Downloaded songs get a separate menu, so they can offer remove-download
                        // instead of download.
                        inflate(if (item.isDownloaded) R.menu.menu_song_downloaded else R.menu.menu_song_item)
                        show()
                    }
                }
                itemView.setSafeOnClickListener { listener.onSongItemClicked(item, songList, bindingAdapterPosition) }
            }
        }
    }

    companion object {
        val TAG: String = SongListAdapter::class.java.name
    }
}
