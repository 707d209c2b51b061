/*
 * Shows a playlist's songs in a RecyclerView and passes row taps and menu choices to a
 * PlaylistDetailCallback. Each row is bound from the shared songList and from the isLocked and
 * isUserCreator flags. When the playlist is locked, rows past the first three show a lock and
 * route every tap to onLockedSongClick. Other rows show the song's data, a playing and selected
 * state, and a popup menu picked by creator and download state. The update methods change Song
 * flags in place and then ask for a redraw, so songList must be assigned before they are called.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class PlaylistDetailAdapter(
    private val listener: PlaylistDetailCallback,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = PlaylistDetailAdapter::class.java.name
    }

    var isLocked: Boolean = false
    private var isUserCreator: Boolean = false
    /**
     * Assigning a new list redraws every row, but changing the elements inside it does not trigger
     * this, so the in-place update methods below call notify themselves.
     */
    var songList by Delegates.observable(emptyList<Song>()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * Both flags are read only while binding, so they are set before the redraw that applies them
     * to rows already on screen.
     */
    fun updatePrivacy(premiumPlaylist: Boolean, userCreator: Boolean) {
        isUserCreator = userCreator
        isLocked = premiumPlaylist
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SongItemViewHolder(
            HolderSongItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = songList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongItemViewHolder).onBind(position)
    }

    /**
     * The id is the row's position, so it follows the slot rather than the song: after a removal,
     * the next song takes over the removed one's id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SongItemViewHolder(itemView: HolderSongItemBinding) :
        CustomViewHolder<Int, HolderSongItemBinding>(itemView) {
        override fun onBind(item: Int) {
            // The bound item is the adapter position, which doubles as the index into songList.
            val song: Song = songList[item]
            val binding = viewBinding
            // On a locked playlist only the first three songs are accessible
            if (isLocked && item >= 3) {
                binding.ivMenu.makeGone()
                binding.tvTitle.makeGone()
                binding.tvArtist.makeGone()
                binding.containerImage.makeGone()
                binding.ivLock.makeVisible()
                binding.containerItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_fill_rounded_extra_light
                )
                // Recycled holders keep the listeners of the last song they showed, so locked rows
                // reset the icon and both click handlers here.
                binding.ivToggleSong.setImageResource(R.drawable.ic_play_24px_vector)
                binding.ivToggleSong.setSafeOnClickListener {
                    listener.onLockedSongClick()
                }
                itemView.setSafeOnClickListener {
                    listener.onLockedSongClick()
                }
            } else {
                binding.also {
                    // A null subtitle or singer shows as empty text rather than the previous row's
                    // text.
                    it.tvTitle.text = song.subtitle ?: ""
                    it.tvArtist.text = song.singer?.name ?: ""
                    it.frameDownloaded.ifTrueThenVisibleElseGone(song.isDownloaded)
                    it.containerImage.strokeColor =
                        getResColor(if (song.isDownloaded) R.color.light_green else R.color.white)
                    it.ivImage.loadImage(song.avatar)
                    // isVisible marks the selected song and is set by updateSongPlayingStatus and
                    // updateSongStatus.
                    it.containerItem.background =
                        if (song.isVisible) ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_selected_music
                        ) else ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_rounded_extra_light
                        )
                    // isPlaying is nullable, so null shows the play icon just like false does.
                    it.ivToggleSong.setImageResource(if (song.isPlaying == true) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)

                    // For a locked playlist of 10 songs, tapping row 1 hands the listener a 3-song
                    // list and position 1. An unlocked playlist hands over the whole list.
                    val allowedSongsToPlay = if (isLocked) songList.take(3) else songList
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // it reflects moves since the bind and is RecyclerView.NO_POSITION if the row
                    // was removed.
                    it.ivToggleSong.setOnClickListener {
                        listener.onToggle(
                            song,
                            allowedSongsToPlay,
                            bindingAdapterPosition
                        )
                    }
                    // Holders are recycled, and one last bound as a locked row has its menu,
                    // title, artist and cover hidden and its lock shown.
                    it.ivMenu.makeVisible()
                    it.tvTitle.makeVisible()
                    it.tvArtist.makeVisible()
                    it.containerImage.makeVisible()
                    it.ivLock.makeGone()
                    it.ivMenu.setSafeOnClickListener {
                        val contextThemeWrapper = ContextThemeWrapper(
                            itemView.context, R.style.PopupMenu
                        )
                        // The theme wrapper styles the popup, which is anchored to the menu icon.
                        val popupMenu = PopupMenu(contextThemeWrapper, binding.ivMenu)
                        popupMenu.setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.item_add_playlist -> {
                                    listener.addToPlaylistClicked(song)
                                }
                                R.id.item_add_to_current_list -> {
                                    listener.addToCurrentListClicked(song)
                                }
                                R.id.item_download -> {
                                    listener.onDownloadSongClicked(song)
                                }
                                R.id.item_delete -> {
                                    listener.onDeleteSongClicked(song)
                                }
                                R.id.item_remove_download -> {
                                    listener.onRemoveDownloadClicked(song)
                                }
                            }
                            // Returning true reports the click as handled for every item,
                            // including ids not matched above.
                            true
                        }
                        // Creators get the private-playlist menus, and downloaded songs get the
                        // downloaded variants. The four conditions cover every combination of the
                        // two flags, and Kotlin still requires the else.
                        val menu = when {
                            isUserCreator && song.isDownloaded -> {
                                R.menu.menu_private_playlist_downloaded
                            }
                            isUserCreator && !song.isDownloaded -> {
                                R.menu.menu_private_playlist
                            }
                            !isUserCreator && song.isDownloaded -> {
                                R.menu.menu_song_downloaded
                            }
                            !isUserCreator && !song.isDownloaded -> {
                                R.menu.menu_song_item
                            }
                            else -> {
                                R.menu.menu_song_item
                            }
                        }
                        popupMenu.inflate(menu)
                        popupMenu.show()
                    }
                    itemView.setSafeOnClickListener {
                        listener.onPlay(
                            song,
                            allowedSongsToPlay,
                            bindingAdapterPosition
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, if the playing song has id 7 at index 2, every song's flags are cleared and
     * index 2 becomes playing and selected. If no song has that id, indexOfFirst gives -1 and
     * nothing changes.
     */
    fun updateSongPlayingStatus(song: ASong) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index in songList.indices) {
            songList.forEach {
                it.isPlaying = false
                it.isVisible = false
            }
            songList[index].also {
                it.isPlaying = true
                it.isVisible = true
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only isPlaying is reset here, so the selected highlight stays on its row, for example while
     * playback is paused.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index in songList.indices) {
            songList.forEach {
                it.isPlaying = false
            }
            songList[index].also {
                it.isPlaying = isPlying
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Moves only the highlight: every row is deselected, then the matching song takes the given
     * value, which can leave no row highlighted.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val index = songList.indexOfFirst { it.id == aSong.songId }
        if (index in songList.indices) {
            songList.forEach {
                it.isVisible = false
            }
            songList[index].isVisible = isVisible
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws just the one row, and skips it when the flag already has the requested value.
     */
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
        val index = songList.indexOfFirst { it.id == songId }
        if (index in songList.indices && songList[index].isDownloaded != isDownloaded) {
            songList[index].isDownloaded = isDownloaded
            notifyItemChanged(index)
        }
    }

    /**
     * The lookup relies on Song equality. Every row is redrawn because ids are positions, and all
     * of them shift after the removed row.
     */
    fun onItemRemoved(song: Song) {
        if (songList.contains(song)) {
            (songList as MutableList).remove(song)
            notifyDataSetChanged()
        }
    }
}
