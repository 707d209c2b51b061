/*
 * Shows a playlist's songs in a RecyclerView and forwards row actions to an
 * OnPlaylistSongsInteractionListener. Assigning playlistSongs redraws every row, while the update
 * methods change the isPlaying and isVisible flags on the songs already in the list and then
 * redraw. onBind reads those flags to pick each row's background and its play or pause icon, so a
 * flag change shows only after a redraw. When isFromPlayer is true, rows hide the subscribe button
 * and the overflow menu.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderPlaylistSongItemBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import com.android.player.domain.model.ASong

/**
 * isFromPlayer is fixed at construction, so whether rows offer subscribe and delete cannot change
 * without a new adapter.
 */
class PlaylistSongsAdapter(
    val listener: OnPlaylistSongsInteractionListener,
    private val isFromPlayer: Boolean
) :
    RecyclerView.Adapter<PlaylistSongsAdapter.PlaylistSongsViewHolder>() {

    companion object {
        val TAG = PlaylistSongsAdapter::class.java.name
    }

    // Every new list is logged and redraws the whole list
    var playlistSongs: List<Song> by kotlin.properties.Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    inner class PlaylistSongsViewHolder(itemView: HolderPlaylistSongItemBinding) :
        CustomViewHolder<Song?, HolderPlaylistSongItemBinding>(itemView) {
        override fun onBind(item: Song?) {
            // A null item skips all binding, so the recycled row keeps the text, image and click
            // listeners of whatever it showed before.
            item?.let { itemSongUi ->
                with(viewBinding) {
                    tvTitle.text = itemSongUi.subtitle
                    tvArtist.text = itemSongUi.singer?.name
                    // The image falls back from avatar to featureAvatar, and to an empty string
                    // when both are null.
                    ivImage.loadImage(
                        itemSongUi.avatar ?: itemSongUi.featureAvatar ?: ""
                    )

                    btnSetRbt.ifTrueThenVisibleElseGone(!isFromPlayer)

                    btnSetRbt.setSafeOnClickListener {
                        listener.onSubscribeSong(itemSongUi)
                    }

                    // isVisible marks the highlighted row, which gets the gray background; every
                    // other row gets the light one.
                    containerItem.background = if (itemSongUi.isVisible) {
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_left_rounded_gray
                        )
                    } else {
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_left_rounded_light
                        )
                    }
                    // isPlaying is compared with true, so both null and false show the play icon.
                    ivToggleSong.setImageResource(
                        if (itemSongUi.isPlaying == true) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                    )

                    ivToggleSong.setOnClickListener {
                        listener.onToggleClicked(item)
                    }
                    ivMenu.ifTrueThenVisibleElseGone(!isFromPlayer)
                    ivMenu.setOnClickListener {
                        // The themed wrapper makes the popup use the PopupMenu style instead of
                        // the row's own theme.
                        val wrapper = androidx.appcompat.view.ContextThemeWrapper(
                            itemView.context,
                            R.style.PopupMenu
                        )
                        val popup = PopupMenu(wrapper, ivMenu)

                        popup.setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.item_cancel -> {
                                    listener.onDeleteSongClicked(itemSongUi)
                                }
                            }
                            // Returning true marks every menu click as handled, including ids
                            // other than item_cancel.
                            true
                        }
                        popup.inflate(R.menu.menu_remove_smart)

                        popup.show()
                    }

                    // playlistSongs is read when the click happens, not when the row is bound, so
                    // the listener gets the list as it is at that moment.
                    itemView.setOnClickListener { listener.onItemClicked(itemSongUi, playlistSongs) }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistSongsViewHolder {
        return PlaylistSongsViewHolder(
            HolderPlaylistSongItemBinding
                .inflate(
                    LayoutInflater
                        .from(parent.context), parent, false
                )
        )
    }

    /**
     * indexOf returns -1 when no element equals the song, and the range check then leaves every
     * flag untouched. Otherwise all items are cleared and only the match is set playing and
     * highlighted. Example: with three songs and a match at index 1, items 0 and 2 end false and
     * item 1 ends true.
     */
    fun updateSongPlayingStatus(song: ASong) {
        val songIndex = playlistSongs.indexOf(song)
        if (songIndex in 0 until playlistSongs.size) {
            for (playlistSong in playlistSongs) {
                playlistSong.isPlaying = false
                playlistSong.isVisible = false
            }
            playlistSongs[songIndex].let {
                if (it == song) {
                    it.isPlaying = true
                    it.isVisible = true
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only isPlaying is cleared on all items, so the current highlight survives, and a paused song
     * (isPlying false) stays highlighted.
     */
    fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
        val songIndex = playlistSongs.indexOf(song)
        if (songIndex in 0 until playlistSongs.size) {
            for (playlistSong in playlistSongs) {
                playlistSong.isPlaying = false
            }
            playlistSongs[songIndex].let {
                if (it == song) {
                    it.isPlaying = isPlying
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only isVisible is cleared on all items, so each song keeps its isPlaying state while the
     * highlight moves.
     */
    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val songIndex = playlistSongs.indexOf(aSong)
        if (songIndex in 0 until playlistSongs.size) {
            for (playlistSong in playlistSongs) {
                playlistSong.isVisible = false
            }
            playlistSongs[songIndex].let {
                if (it == aSong) {
                    it.isVisible = isVisible
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first equal element is removed. The list is changed in place, and the observable
     * delegate fires only on assignment, so the redraw has to be requested here.
     */
    fun onItemRemoved(song: Song) {
        if (playlistSongs.contains(song)) {
            (playlistSongs as MutableList<Song>).remove(song)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = playlistSongs.size

    override fun onBindViewHolder(holder: PlaylistSongsViewHolder, position: Int) {
        holder.onBind(playlistSongs[position])
    }

    /**
     * Ids are row positions, so an item's id changes whenever a row above it is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
