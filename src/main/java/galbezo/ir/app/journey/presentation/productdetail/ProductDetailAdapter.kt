/*
 * Shows a list of Query results in a RecyclerView where the layout of every row is chosen by the
 * queryType given to the constructor, not by the individual item. Assigning items replaces the
 * list and redraws everything. The update methods instead change the isPlaying, isVisible and
 * isDownloaded flags on the existing Query objects in place and then notify the view. Each inner
 * holder reads those flags in onBind and forwards taps to the listener, sometimes with the adapter
 * position. Because getItemViewType ignores position, onCreateViewHolder and onBindViewHolder
 * always agree on a single holder class for the whole adapter.
 */
package galbezo.ir.app.journey.presentation.productdetail

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderAlbumItemBinding
import galbezo.ir.app.journey.databinding.HolderPlaylistItemBinding
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.databinding.ItemMusicToneBinding
import galbezo.ir.app.journey.databinding.ItemSingerListBinding
import galbezo.ir.app.journey.databinding.RvItemVideoGridBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.QueryType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import kotlin.properties.Delegates

/**
 * queryType is matched against QueryType ids in getItemViewType. A value that matches none of them
 * turns every row into an empty holder.
 */
class ProductDetailAdapter(
    val listener: OnProductDetailListener,
    private val queryType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes shared by onCreateViewHolder and onBindViewHolder. TYPE_UNKNOWN reaches the
     * else branch on creation and has no case on binding, so those rows are inflated but never
     * bound.
     */
    companion object {
        private const val TYPE_UNKNOWN = -1
        private const val TYPE_SONG = 0
        private const val TYPE_TONE = 1
        private const val TYPE_TRACK = 2
        private const val TYPE_ALBUM = 3
        private const val TYPE_PLAYLIST = 4
        private const val TYPE_SINGER = 5
        private const val TYPE_VIDEO = 6
        val TAG = ProductDetailAdapter::class.java.name
    }

    /**
     * Every assignment, even of an equal list, prints the old and new lists to stdout and triggers
     * a full notifyDataSetChanged. Changing fields of the contained Query objects does not fire
     * this delegate, which is why the update methods below notify the view themselves.
     */
    var items: List<Query> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // TYPE_TRACK inflates the same HolderSongItemBinding layout as TYPE_SONG, but its holder
        // hides the menu and calls the track callbacks.
        return when (viewType) {
            TYPE_SONG -> SongDetailViewHolder(
                HolderSongItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_TONE -> ToneDetailViewHolder(
                ItemMusicToneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_TRACK -> TrackDetailViewHolder(
                HolderSongItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_ALBUM -> AlbumDetailViewHolder(
                HolderAlbumItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_SINGER -> SingerDetailViewHolder(
                ItemSingerListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_PLAYLIST -> PlaylistDetailViewHolder(
                HolderPlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_VIDEO -> VideoRowViewHolder(
                RvItemVideoGridBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> EmptyViewHolder(
                HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The position is never consulted, so all rows share one type. For example, a queryType equal
     * to QueryType.Album.id yields TYPE_ALBUM for every position. Song and MusicStream both map to
     * TYPE_SONG.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            queryType == QueryType.Song.id || queryType == QueryType.MusicStream.id -> TYPE_SONG
            queryType == QueryType.CUT.id -> TYPE_TONE
            queryType == QueryType.Normal.id -> TYPE_TRACK
            queryType == QueryType.Singer.id -> TYPE_SINGER
            queryType == QueryType.Album.id -> TYPE_ALBUM
            queryType == QueryType.Playlist.id -> TYPE_PLAYLIST
            queryType == QueryType.Video.id -> TYPE_VIDEO
            else -> TYPE_UNKNOWN
        }
    }

    /**
     * Matches each item's id against query.songId, not query.id. It clears isPlaying and isVisible
     * on every item, then sets both to true on the first match. When nothing matches it returns
     * before clearing, so the previous highlight stays. The upper-bound check can never trigger,
     * because indexOfFirst returns either -1 or a valid index.
     */
    fun updatePlayingStatus(query: Query) {
        val index = items.indexOfFirst { it.id == query.songId }
        if (index < 0 || index >= items.size) return
        items.forEach {
            it.isPlaying = false
            it.isVisible = false
        }
        items[index].isPlaying = true
        items[index].isVisible = true
        notifyDataSetChanged()
    }

    /**
     * Same lookup as above, but only isPlaying is reset and set, and isVisible is left as it is.
     * Passing false therefore leaves no row showing the pause icon.
     */
    fun updatePlayingStatus(query: Query, isPlying: Boolean) {
        val index = items.indexOfFirst { it.id == query.songId }
        if (index < 0 || index >= items.size) return
        items.forEach { it.isPlaying = false }
        items[index].isPlaying = isPlying
        notifyDataSetChanged()
    }

    /**
     * Works like the method above, but on isVisible, which selects the gray highlight background
     * in song, track and tone rows.
     */
    fun updateStatus(query: Query, isVisible: Boolean) {
        val index = items.indexOfFirst { it.id == query.songId }
        if (index < 0 || index >= items.size) return
        items.forEach { it.isVisible = false }
        items[index].isVisible = isVisible
        notifyDataSetChanged()
    }

    /**
     * Here the item id is compared with songId directly. Returning early when the flag is
     * unchanged avoids a redraw, and notifyItemChanged rebinds only that one row. Among the
     * holders, only SongDetailViewHolder reads isDownloaded.
     */
    fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
        val index = items.indexOfFirst { it.id == songId }
        if (index < 0 || index >= items.size) return
        if (items[index].isDownloaded == isDownloaded) return
        items[index].isDownloaded = isDownloaded
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The type is recomputed and used to cast the holder. The cast holds because the same
        // function chose the holder class in onCreateViewHolder. TYPE_UNKNOWN has no branch, so
        // empty holders are left untouched.
        when (getItemViewType(position)) {
            TYPE_SONG -> {
                (holder as SongDetailViewHolder).onBind(items[position])
            }
            TYPE_TONE -> {
                (holder as ToneDetailViewHolder).onBind(items[position])
            }
            TYPE_TRACK -> {
                (holder as TrackDetailViewHolder).onBind(items[position])
            }
            TYPE_PLAYLIST -> {
                (holder as PlaylistDetailViewHolder).onBind(items[position])
            }
            TYPE_ALBUM -> {
                (holder as AlbumDetailViewHolder).onBind(items[position])
            }
            TYPE_SINGER -> {
                (holder as SingerDetailViewHolder).onBind(items[position])
            }

            TYPE_VIDEO -> {
                (holder as VideoRowViewHolder).onBind(items[position])
            }
        }
    }

    /**
     * The id equals the row's position, so it follows the row's place rather than the Query shown
     * there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Full song row: download badge, play/pause toggle, popup menu and a row tap, each routed to
     * the song callbacks on the listener.
     */
    inner class SongDetailViewHolder(
        itemView: HolderSongItemBinding
    ) : CustomViewHolder<Query, HolderSongItemBinding>(itemView) {

        override fun onBind(item: Query) {
            viewBinding.apply {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""
                // Downloaded items show the badge and a light green image border. All others hide
                // the badge and get a white border.
                frameDownloaded.ifTrueThenVisibleElseGone(item.isDownloaded)
                containerImage.strokeColor = getResColor(
                    if (item.isDownloaded) R.color.light_green else R.color.white
                )
                // Uses avatar first, then featureAvatar, then an empty string when both are null.
                ivImage.loadImage(item.avatar ?: item.featureAvatar ?: "")
                // Every visual state is set on each bind because holders are recycled. Without the
                // else branch, a reused row would keep the previous item's highlight.
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_gray
                    ) else ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_light
                    )
                )
                // The menu is made visible explicitly because the track rows, which share this
                // layout, hide it.
                ivMenu.makeVisible()
                ivMenu.setSafeOnClickListener {
                    // Wrapping the context in the PopupMenu style themes the popup without
                    // changing the row's own theme.
                    val contextThemeWrapper: Context = ContextThemeWrapper(
                        itemView.context, R.style.PopupMenu
                    )
                    PopupMenu(contextThemeWrapper, viewBinding.ivMenu).run {
                        // The handler returns true for every menu id, including ones not listed,
                        // so each click counts as consumed. It is attached before inflate and
                        // show, so it is in place when the menu opens.
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.item_add_to_current_list -> {
                                    listener.addToCurrentListClicked(item)
                                }
                                R.id.item_add_playlist -> {
                                    listener.addToPlaylistClicked(item)
                                }
                                R.id.item_download -> {
                                    listener.onDownloadSongClicked(item)
                                }
                            }
                            true
                        }
                        inflate(R.menu.menu_song_item)
                        show()
                    }
                }
                // The icon mirrors isPlaying, which updatePlayingStatus sets before rebinding.
                ivToggleSong.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector
                    else R.drawable.ic_play_24px_vector
                )
                ivToggleSong.setSafeOnClickListener {
                    listener.onSongToggleClicked(item)
                }
                // A tap on the whole row is reported separately from a tap on the toggle icon.
                itemView.setSafeOnClickListener {
                    listener.onSongClicked(item)
                }
            }
        }
    }

    /**
     * Uses the song layout but shows no download badge or border, keeps the menu hidden, and
     * reports toggle and row taps through the track callbacks.
     */
    inner class TrackDetailViewHolder(
        itemView: HolderSongItemBinding
    ) : CustomViewHolder<Query, HolderSongItemBinding>(itemView) {

        override fun onBind(item: Query) {
            viewBinding.apply {
                tvTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singer?.name ?: ""
                // Applies the same avatar fallback chain as the song row.
                ivImage.loadImage(item.avatar ?: item.featureAvatar ?: "")
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_gray
                    ) else ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_light
                    )
                )
                ivMenu.makeGone()
                ivToggleSong.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector
                    else R.drawable.ic_play_24px_vector
                )
                ivToggleSong.setSafeOnClickListener {
                    listener.onTrackToggleClicked(item)
                }
                itemView.setSafeOnClickListener {
                    listener.onTrackClicked(item)
                }
            }
        }
    }

    /**
     * Tone row: title, singerName, formatted duration, a play toggle and a set-RBT button.
     */
    inner class ToneDetailViewHolder(
        itemView: ItemMusicToneBinding
    ) : CustomViewHolder<Query, ItemMusicToneBinding>(itemView) {
        override fun onBind(item: Query) {
            viewBinding.apply {
                tvToneTitle.text = item.subtitle ?: ""
                // Reads the flat singerName field, unlike the song rows, which use singer?.name.
                tvArtist.text = item.singerName ?: ""
                tvDuration.text = item.getDurationFormatted()
                ivAvatar.loadImage(item.avatar)
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_gray
                    ) else ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_fill_rounded_extra_light
                    )
                )
                ivToggleTone.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector
                    else R.drawable.ic_play_24px_vector
                )
                // The toggle and the set-RBT button appear only when toneCode is non-null.
                // Otherwise both are gone, but their click listeners are still attached.
                ivToggleTone.ifTrueThenVisibleElseGone(item.toneCode != null)
                ivToggleTone.setOnClickListener {
                    listener.onCutToggleClicked(item)
                }
                btnSetRbt.ifTrueThenVisibleElseGone(item.toneCode != null)
                btnSetRbt.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it reflects the
                    // row's current position rather than the position at bind time.
                    listener.onSelectRbtClicked(item, bindingAdapterPosition)
                }
                itemView.setSafeOnClickListener {

                    listener.onCutClicked(item)
                }
            }
        }
    }

    /**
     * Album row: name, formatted singer list and cover, with the tap reported along with the
     * adapter position.
     */
    inner class AlbumDetailViewHolder(
        itemView: HolderAlbumItemBinding
    ) : CustomViewHolder<Query, HolderAlbumItemBinding>(itemView) {

        override fun onBind(item: Query) {
            viewBinding.apply {
                tvAlbumName.text = item.name ?: ""
                tvArtistName.text = item.getAlbumSingersFormatted()
                // The artist line is hidden whenever the formatted singer text is empty. For that
                // reason getAlbumSingersFormatted is evaluated twice.
                tvArtistName.ifTrueThenVisibleElseGone(item.getAlbumSingersFormatted().isNotEmpty())
                ivAlbumAvatar.loadImage(item.avatar)
                itemView.setSafeOnClickListener {
                    listener.onAlbumClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Singer row: name and avatar only, with the tap reported along with the adapter position.
     */
    inner class SingerDetailViewHolder(
        itemView: ItemSingerListBinding
    ) : CustomViewHolder<Query, ItemSingerListBinding>(itemView) {

        override fun onBind(item: Query) {
            viewBinding.apply {
                tvSingerName.text = item.name ?: ""
                ivAvatar.loadImage(item.avatar)
                itemView.setSafeOnClickListener {
                    listener.onSingerClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Playlist row: name, avatar and premium badge, with the tap reported along with the adapter
     * position.
     */
    inner class PlaylistDetailViewHolder(
        itemView: HolderPlaylistItemBinding
    ) : CustomViewHolder<Query, HolderPlaylistItemBinding>(itemView) {

        override fun onBind(item: Query) {
            viewBinding.apply {
                tvName.text = item.name ?: ""
                ivAvatar.loadImage(item.avatar)
                // makeInvisible rather than makeGone keeps the menu's space in the layout while
                // hiding it.
                ivMenu.makeInvisible()
                // The badge shows only when isPremium is exactly true. A null or false value hides
                // it.
                framePremium.ifTrueThenVisibleElseGone(item.isPremium == true)
                itemView.setSafeOnClickListener {
                    listener.onPlaylistClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Video grid item: name, singer and avatar, with the tap reported along with the adapter
     * position.
     */
    inner class VideoRowViewHolder(
        dataBinding: RvItemVideoGridBinding
    ) : CustomViewHolder<Query, RvItemVideoGridBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.apply {
                tvTitle.text = item.name ?: ""
                // Falls back to an empty string when the item has no singer.
                tvSinger.text = item.singer?.name ?: ""
                ivAvatar.loadImage(item.avatar)
                itemView.setSafeOnClickListener {
                    listener.onVideoClicked(item, bindingAdapterPosition)
                }
            }
        }
    }
}
