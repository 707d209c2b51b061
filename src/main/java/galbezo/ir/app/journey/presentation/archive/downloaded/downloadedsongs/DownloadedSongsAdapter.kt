/*
 * Shows downloaded songs in a RecyclerView, binding each Song to a row and passing taps, play
 * toggles and popup menu choices to a SongListCallback. Assigning songList redraws every row.
 * onItemRemoved, stopAllPlayStatus and updateSongPlayingStatus instead change the Song objects
 * already in the list and notify only the rows they touch. The isPlaying and isVisible flags on
 * those objects are the state that the bind step reads back. Each callback receives the whole
 * songList together with the row's current bindingAdapterPosition.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloadedsongs

import android.annotation.SuppressLint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.songlist.SongListCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class DownloadedSongsAdapter(private val listener: SongListCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, redraws all rows through notifyDataSetChanged.
     */
    var songList: List<Song> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongItemViewHolder(
            HolderSongItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = songList.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and always builds a
     * SongItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongItemViewHolder).onBind(
            songList[position]
        )
    }

    @SuppressLint("SetTextI18n")
    inner class SongItemViewHolder(
        itemView: HolderSongItemBinding
    ) : CustomViewHolder<Song?, HolderSongItemBinding>(

        itemView
    ) {
        override fun onBind(item: Song?) {
            // A null Song returns early and leaves the recycled row showing whatever it was last
            // bound to.
            item.let { item ->
                item ?: return
                viewBinding.apply {
                    tvTitle.text = item.subtitle.orEmpty()
                    tvArtist.text = item.artist.orEmpty()

                    // Every row shows the downloaded frame and a light green image border,
                    // whatever the song.
                    frameDownloaded.makeVisible()
                    containerImage.setStrokeColor(getResColor(R.color.light_green))

                    // avatar wins when it is not null; featureAvatar is used only otherwise, and
                    // an empty string when both are null.
                    ivImage.loadImage(
                        item.avatar ?: item.featureAvatar.orEmpty()
                    )

                    // isVisible selects the highlighted background; stopAllPlayStatus clears it.
                    containerItem.background =
                        if (item.isVisible) ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_selected_music
                        )
                        else ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_rounded_extra_light
                        )

                    // isPlaying is nullable, and null shows the play icon just as false does.
                    ivToggleSong.setImageResource(
                        if (item.isPlaying == true) R.drawable.ic_pause_24px_vector
                        else R.drawable.ic_play_24px_vector
                    )

                    ivToggleSong.setOnClickListener {
                        // bindingAdapterPosition is read at click time, so it follows moves made
                        // after binding and can be RecyclerView.NO_POSITION once the row is
                        // unbound.
                        listener.onToggleSongClicked(item, songList, bindingAdapterPosition)
                    }

                    ivLike.makeGone()

                    ivMenu.setSafeOnClickListener {
                        PopupMenu(
                            ContextThemeWrapper(
                                itemView.context,
                                R.style.PopupMenu
                            ), ivMenu
                        )
                            .apply {
                                setOnMenuItemClickListener {
                                    when (it.itemId) {
                                        R.id.item_remove_download ->{
                                            listener.onRemoveDownloadClicked(item)
                                        }
                                        R.id.item_add_playlist -> {
                                            listener.addToPlaylistClicked(item)
                                        }
                                        R.id.item_add_to_current_list -> {
                                            listener.addToCurrentListClicked(item)
                                        }
                                    }
                                    // Returning true marks every menu click as handled, including
                                    // ids not matched above.
                                    true
                                }
                                inflate(R.menu.menu_song_downloaded)
                            }
                            .show()
                    }
                    itemView.setSafeOnClickListener {
                        listener.onSongItemClicked(item, songList, bindingAdapterPosition)
                    }
                }
            }
        }

    }

    fun onItemRemoved(song: Song) {
        // indexOfFirst gives -1 when no song's id equals the given songId, so the check below then
        // leaves the list untouched.
        val position = songList.indexOfFirst { it.id == song.songId }

        if (position >= 0
            && position < songList.size
        ) {
            (songList as MutableList<Song>).remove(song)
            notifyItemRemoved(position)
        }
    }

    /**
     * Only rows whose flags are actually cleared get notifyItemChanged.
     */
    fun stopAllPlayStatus() {
        songList.forEachIndexed { index, song ->
            if (song.isVisible || song.isPlaying == true) {
                song.isPlaying = false
                song.isVisible = false
                notifyItemChanged(index)
            }
        }
    }

    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        // Nothing changes unless the target song is found in the list.
        val position = songList.indexOfFirst { it.id == song.songId }

        if (position >= 0
            && position < songList.size
        ) {
            // Clears every playing row before setting the target. For example, with row 1 playing
            // and a call for row 3 with true, row 1 becomes false and is notified, then row 3
            // becomes true and is notified.
            songList.forEachIndexed { index, song ->
                if (song.isPlaying == true) {
                    song.isPlaying = false
                    notifyItemChanged(index)
                }
            }
            // The comparison runs after the loop, so a target that was already playing and is set
            // to true again is cleared and then restored, and it is notified twice.
            if (songList[position].isPlaying != isPlying) {
                songList[position].isPlaying = isPlying
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The item id is the row index, not the song's id.
     */
    override fun getItemId(position: Int) = position.toLong()

    companion object {
        val TAG = DownloadedSongsAdapter::class.java.name
    }
}
