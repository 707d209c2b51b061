/*
 * Shows a fixed list of songs as rows with title, singer, cover image, a highlighted background
 * when the song's isVisible flag is true, and a pause or play icon that follows isPlaying. The
 * status methods change these flags directly on the shared Song objects and then call
 * notifyItemChanged, so the next bind redraws only the affected rows. Row taps, the toggle icon
 * and the popup menu all pass the bound Song to RecentlySongsCallback. The toggle and row taps
 * also pass the whole songList.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong

class RecentlySongsAdapter(
    private val songList: List<Song>,
    private val listener: RecentlySongsCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongItemViewHolder(binding)
    }

    override fun getItemCount(): Int = songList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as SongItemViewHolder).onBind(songList[position])
    }

    /**
     * Clears both flags on every song that has either flag set, and notifies only those rows, so
     * rows that are already idle are not rebound.
     */
    fun stopAllPlayStatus() {
        songList.forEachIndexed { index, album ->
            if (album.isVisible == true || album.isPlaying == true) {
                album.isPlaying = false
                album.isVisible = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Marks the song whose id equals song.songId as the only highlighted and playing row. If no id
     * matches, it just clears every row.
     */
    fun updateSongPlayingStatus(song: ASong) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index >= 0 && index < songList.size) {
            // This clears the target too, so if it was already playing it is notified twice. For
            // example, if index 2 was active, stopAllPlayStatus resets it and the check below sets
            // it again.
            stopAllPlayStatus()
            if (songList[index].isPlaying != true || songList[index].isVisible != true) {
                songList[index].isPlaying = true
                songList[index].isVisible = true
                notifyItemChanged(index)
            }
        } else stopAllPlayStatus()
    }

    /**
     * Unlike the single-argument version, this clears only isPlaying on the other rows and leaves
     * every isVisible highlight as it is. A paused song therefore keeps its highlighted
     * background.
     */
    fun updateSongPlayingStatus(
        song: ASong,
        isPlying: Boolean,
    ) {
        val index = songList.indexOfFirst { it.id == song.songId }
        if (index >= 0 && index < songList.size) {
            // The lambda's index hides the outer index, so inside this loop it is the row being
            // checked.
            songList.forEachIndexed { index, album ->
                if (album.isPlaying == true) {
                    album.isPlaying = false
                    notifyItemChanged(index)
                }
            }
            // When pausing a song that was playing, the loop has already set it to false, so this
            // check fails and no second notify happens.
            if (songList[index].isPlaying != isPlying) {
                songList[index].isPlaying = isPlying
                notifyItemChanged(index)
            }
        } else stopAllPlayStatus()
    }

    /**
     * Uses the position as the id, so an item's id changes if its position changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class SongItemViewHolder(itemView: HolderSongItemBinding) :
        CustomViewHolder<Song?, HolderSongItemBinding>(itemView) {
        override fun onBind(item: Song?) {
            // A null item leaves the holder showing whatever it last bound.
            item?.let {
                with(viewBinding) {
                    tvTitle.text = item.subtitle ?: ""
                    tvArtist.text = item.singer?.name ?: ""
                    ivImage.loadImage(item.avatar)
                    containerItem.background =
                        if (item.isVisible == true) {
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.background_fill_rounded_extra_gray,
                            )
                        } else {
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.background_fill_rounded_extra_light,
                            )
                        }
                    ivToggleSong.setImageResource(
                        if (item.isPlaying == true) {
                            R.drawable.ic_pause_24px_vector
                        } else {
                            R.drawable.ic_play_24px_vector
                        },
                    )
                    // The listeners are set again on every bind so they capture the Song now bound
                    // to this recycled holder.
                    ivToggleSong.setOnClickListener {
                        listener.onToggleClicked(item, songList)
                    }
                    ivMenu.makeVisible()
                    ivMenu.setSafeOnClickListener {
                        val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                        PopupMenu(wrapper, ivMenu).apply {
                            // Returns true for any menu item, including ids that have no case
                            // here, so the click is always treated as handled.
                            setOnMenuItemClickListener { menuItem ->
                                when (menuItem.itemId) {
                                    R.id.item_add_playlist -> listener.addToPlaylistClicked(
                                        item,
                                    )

                                    R.id.item_add_to_current_list -> listener.addToCurrentListClicked(
                                        item,
                                    )
                                }
                                true
                            }
                            inflate(R.menu.menu_song_item)
                            show()
                        }
                    }

                    itemView.setSafeOnClickListener {
                        // bindingAdapterPosition is read when the row is tapped, not when it is
                        // bound.
                        listener.onItemClicked(item, songList, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    companion object {
        val TAG: String = RecentlySongsAdapter::class.java.name
    }
}
