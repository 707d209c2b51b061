/*
 * Shows a growing list of songs. Each row has a title, the singer, a download marker, artwork, a
 * play or pause icon and a highlighted background. Row taps, the toggle button and popup menu
 * choices are all forwarded to SingerDataCallback. The player reports changes through the
 * updateSong*Status methods. Each one finds the row by song id, changes the Song's isPlaying,
 * isVisible or isDownloaded flag in place and refreshes only the rows that changed. lastIndex
 * holds the single highlighted row, so its flags can be cleared when another song takes over. Rows
 * exist only after songList has been assigned.
 */
package galbezo.ir.app.journey.presentation.singer.adapters

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.singer.SingerDataCallback
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class SingerSongListAdapter(val listener: SingerDataCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SongItemViewHolder(itemBinding: HolderSongItemBinding) : CustomViewHolder<Song?, HolderSongItemBinding>(itemBinding) {
        override fun onBind(item: Song?) {
            if (item == null) return
            with(viewBinding) {

                // A missing subtitle or singer is shown as empty text rather than left unchanged.
                tvTitle.text = item.subtitle ?: ""

                tvArtist.text = item.singer?.name ?: ""

                frameDownloaded.ifTrueThenVisibleElseGone(item.isDownloaded)

                // Downloaded songs get the marker frame and a light green border; all other songs
                // get a white border.
                containerImage.setStrokeColor(if (item.isDownloaded) getResColor(R.color.light_green) else getResColor(R.color.white))

                ivImage.loadImage(item.avatar)

                // isVisible marks the highlighted row, which gets the gray background.
                containerItem.background = if (item.isVisible)
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_rounded_extra_gray)
                else
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_rounded_extra_light)

                // isPlaying can be null; only true shows the pause icon, so null and false both
                // show play.
                ivToggleSong.setImageResource(
                        if (item.isPlaying == true)
                            R.drawable.ic_pause_24px_vector
                        else
                            R.drawable.ic_play_24px_vector
                )

                ivToggleSong.setOnClickListener {
                    // The whole current songList goes along with the row position, so the callback
                    // can start from this song within the list.
                    listener.onToggle(item, songList, bindingAdapterPosition)
                }


                ivMenu.makeVisible()
                ivMenu.setSafeOnClickListener {
                    val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                    val menu = PopupMenu(wrapper, viewBinding.ivMenu)
                    menu.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.item_add_playlist -> listener.addToPlaylistClicked(item)
                            R.id.item_add_to_current_list -> listener.addToCurrentListClicked(item)
                            R.id.item_remove_download -> listener.onRemoveDownloadClicked(item)
                            R.id.item_download -> listener.onDownloadSongClicked(item)
                        }
                        return@setOnMenuItemClickListener true
                    }
                    // The menu resource is chosen by download state. The listener above accepts
                    // item ids from both menus, but it only ever receives ids from the menu that
                    // was inflated.
                    menu.inflate(if (item.isDownloaded) R.menu.menu_song_downloaded else R.menu.menu_song_item)
                    menu.show()
                }

                itemView.setSafeOnClickListener {
                    listener.onPlay(item, songList, bindingAdapterPosition)
                }
            }
        }

    }

    // Position of the song that was last highlighted
    private var lastIndex: Int? = null

    // Rows already announced. The list set next may be the same instance grown in place (the view
    // model's accumulated list), so the old value's size is not the number announced before.
    private var announcedCount = 0

    // Newly set items are announced as inserted after the previous ones
    var songList: List<Song> by Delegates.observable(listOf()) { _, _, newValue: List<Song> ->
        notifyItemRangeInserted(announcedCount, newValue.size - announcedCount)
        // For example, with 20 rows announced and a new list of 30, the insert covers 10 rows
        // starting at position 20, and 30 becomes the new count.
        announcedCount = newValue.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: HolderSongItemBinding = HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongItemViewHolder(itemBinding)
    }

    override fun getItemCount() = songList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongItemViewHolder).onBind(songList[position])
    }

    fun updateSongPlayingStatus(song: ASong) {

        // indexOfFirst gives -1 when no song has this id, and the guard then returns without
        // touching any row.
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index < 0 || index >= songList.size) return

        // If the same row is reported again, lastIndex stays as it is. Otherwise the previously
        // highlighted row loses both flags and is redrawn before the new row takes over.
        if (lastIndex != null && lastIndex == index) this.lastIndex = index
        else {
            this.lastIndex?.let {
                songList[it].isPlaying = false
                songList[it].isVisible = false
                notifyItemChanged(it)
            }
            this.lastIndex = index
        }

        // The row is changed only when isPlaying is exactly false and the row is not yet
        // highlighted. For example, a row with isPlaying null or true is left as it is.
        if (songList[index].isPlaying != false || songList[index].isVisible) return
        songList[index].isPlaying = true
        songList[index].isVisible = true
        notifyItemChanged(index)
    }

    /**
     * This works like the method above, but it sets isPlaying to the given value and leaves the
     * new row's isVisible unchanged.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {

        val index = songList.indexOfFirst { it.id == song.songId }
        if (index < 0 || index >= songList.size) return

        if (lastIndex != null && lastIndex == index) this.lastIndex = index
        else {
            this.lastIndex?.let {
                songList[it].isPlaying = false
                songList[it].isVisible = false
                notifyItemChanged(it)
            }
            this.lastIndex = index
        }

        if (songList[index].isPlaying != isPlying) {
            songList[index].isPlaying = isPlying
            notifyItemChanged(index)
        }
    }

    /**
     * This only moves the highlight. The previous row loses isVisible but keeps its isPlaying
     * value.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {

        val index = songList.indexOfFirst { it.id == aSong.songId }
        if (index < 0 || index >= songList.size) return

        if (lastIndex != null && lastIndex == index) this.lastIndex = index
        else {
            this.lastIndex?.let {
                songList[it].isVisible = false
                notifyItemChanged(it)
            }
            this.lastIndex = index
        }

        if (songList[index].isVisible != isVisible) {
            songList[index].isVisible = isVisible
            notifyItemChanged(index)
        }
    }

    /**
     * It does not use or change lastIndex, and it redraws the row only when the flag actually
     * flips.
     */
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
        val index = songList.indexOfFirst { it.id == songId }
        if (index < 0 || index >= songList.size) return
        if (songList[index].isDownloaded != isDownloaded) {
            songList[index].isDownloaded = isDownloaded
            notifyItemChanged(index)
        }
    }

    /**
     * Item ids are simply row positions.
     */
    override fun getItemId(position: Int) = position.toLong()


    companion object {
        val TAG = SingerSongListAdapter::class.java.name
    }
}
