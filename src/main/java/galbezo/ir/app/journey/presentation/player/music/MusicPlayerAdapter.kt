/*
 * Shows a list of Song objects in a RecyclerView and reports the actions taken on each row to a
 * MusicPlayerCallback. The songs live in playlistSongs. Assigning a new list redraws every row.
 * The update methods instead change flags on the existing Song objects in place and then notify
 * the adapter themselves. Each bound row reads isDownloaded, isVisible and isPlaying to pick its
 * badge, stroke colour, background, toggle icon and popup menu, so these flags must be changed
 * through the adapter's methods for the rows to show the new state.
 */
package galbezo.ir.app.journey.presentation.player.music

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
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class MusicPlayerAdapter(
    val listener: MusicPlayerCallback
) : RecyclerView.Adapter<MusicPlayerAdapter.PlaylistSongsViewHolder>(){

    companion object {
        val TAG = MusicPlayerAdapter::class.java.name
    }

    /**
     * Only assigning a whole new list fires this observer. Changing fields of songs inside the
     * list does not, which is why the update methods below call notify themselves.
     */
    var playlistSongs: List<Song> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    /**
     * The ID is just the row position, so it follows the position rather than any particular song.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistSongsViewHolder {
        return PlaylistSongsViewHolder(
            HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return playlistSongs.size
    }

    override fun onBindViewHolder(
        holder: PlaylistSongsViewHolder,
        position: Int
    ) {
        holder.onBind(playlistSongs[position])
    }

    fun onItemRemoved(song: Song){
        if (playlistSongs.contains(song)){
            (playlistSongs as MutableList<Song>).remove(song)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears both flags on every song, then sets both on the match, so at most one row appears
     * playing or highlighted. For songs with ids 5, 7, 9 and songId 7, index is 1, and only the
     * second row ends up playing and highlighted.
     */
    fun updateSongPlayingStatus(song: ASong){
        val index = playlistSongs.indexOfFirst {
            it.id == song.songId
        }
        // indexOfFirst gives -1 when no song id matches, and then no flag is changed.
        if (index < 0 || index >= playlistSongs.size) return
        playlistSongs.forEach {
            it.isPlaying = false
            it.isVisible = false
        }
        playlistSongs[index].apply {
            isPlaying = true
            isVisible = true
        }
        notifyDataSetChanged()
    }

    /**
     * Sets only the playing flag of the match to isPlying, after clearing it on all songs.
     * isVisible is left untouched, so the highlighted row stays the same, for example when
     * playback is paused.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean){
        val index = playlistSongs.indexOfFirst {
            it.id == song.songId
        }
        if (index < 0 || index >= playlistSongs.size) return
        playlistSongs.forEach {
            it.isPlaying = false
        }
        playlistSongs[index].apply {
            isPlaying = isPlying
        }
        notifyDataSetChanged()
    }

    /**
     * Refreshes a single row, and only when the flag really changes, so repeated reports of the
     * same state cause no redraw.
     */
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean){
        val index = playlistSongs.indexOfFirst {
            it.id == songId
        }
        if (index < 0 || index >= playlistSongs.size) return
        if (playlistSongs[index].isDownloaded != isDownloaded){
            playlistSongs[index].isDownloaded = isDownloaded
            notifyItemChanged(index)
        }
    }

    inner class PlaylistSongsViewHolder(
        itemView: HolderSongItemBinding
    ) : CustomViewHolder<Song?, HolderSongItemBinding>(itemView) {

        override fun onBind(item: Song?) {
            // A null item leaves the row as it was.
            if (item == null) return
            viewBinding.apply {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""
                frameDownloaded.ifTrueThenVisibleElseGone(item.isDownloaded)
                containerImage.setStrokeColor(
                    getResColor(
                        if (item.isDownloaded) R.color.light_green else R.color.white
                    )
                )
                // Uses avatar first, then featureAvatar, then an empty string.
                ivImage.loadImage(item.avatar ?: item.featureAvatar ?: "")
                containerItem.background = if (item.isVisible) {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_selected_music
                    )
                } else {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_light
                    )
                }
                // isPlaying is compared with true, so a null flag shows the play icon.
                ivToggleSong.setImageResource(
                    if (item.isPlaying == true) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                )
                ivToggleSong.setOnClickListener {
                    listener.onToggleClicked(item)
                }
                ivMenu.setSafeOnClickListener {
                    val wrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                    val popupMenu = PopupMenu(wrapper, ivMenu)
                    // Returns true for every menu item, so the click counts as handled even for
                    // ids not listed.
                    popupMenu.setOnMenuItemClickListener {
                        when(it.itemId){
                            R.id.item_download -> listener.onDownloadSongClicked(item)
                            R.id.item_remove_download -> listener.onRemoveDownloadClicked(item)
                            R.id.item_add_to_current_list -> listener.addToCurrentListClicked(item)
                            R.id.item_add_playlist -> listener.addToPlaylistClicked(item)
                        }
                        true
                    }
                    // Which menu resource is inflated depends on whether the song is already
                    // downloaded.
                    popupMenu.inflate(
                        if (item.isDownloaded) R.menu.menu_song_downloaded else R.menu.menu_song_item
                    )
                    popupMenu.show()
                }
                itemView.setSafeOnClickListener {
                    // Sends the whole current list along with the clicked song.
                    listener.onItemClicked(item, playlistSongs)
                }
            }
        }
    }
}
