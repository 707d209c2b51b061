/*
 * Shows search results as a list in a RecyclerView, with one row layout per result kind.
 * getItemViewType turns each item's index string into one of five view-type constants,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * holder back and fills it. Each inner holder reads its text and image from item.source and sends
 * row clicks to the shared listener with the item and its current adapter position. Assigning a
 * new list to elasticData redraws every row; the singer row also tints an overlay with a colour
 * taken from the avatar image.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.HolderSongItemBinding
import galbezo.ir.app.journey.databinding.RvItemSearchAlbumBinding
import galbezo.ir.app.journey.databinding.RvItemSearchSingerBinding
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import coil.api.load
import kotlin.properties.Delegates

/**
 * The holders are inner classes so they can reach listener; every row click is reported through
 * it.
 */
class ElasticSearchAdapter(
    private val listener: ElasticSearchCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer runs only when a new list is assigned, so changing the contents of the current
     * list in place neither logs nor refreshes rows. Each assignment prints both lists and rebinds
     * every visible row, with no per-item change animations.
     */
    var elasticData: List<ElasticSearchItem>  by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    companion object {
        val TAG = "ElasticSearchAdapter"

        /**
         * These values tie getItemViewType, onCreateViewHolder and onBindViewHolder together.
         * Album, video and playlist rows share one layout, but their distinct types keep them in
         * separate recycling pools.
         */
        const val TYPE_SONG_ITEM = 0
        const val TYPE_SINGER_ITEM = 1
        const val TYPE_ALBUM_ITEM = 2
        const val TYPE_VIDEO_ITEM = 3
        const val TYPE_PLAYLIST_ITEM = 4
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_SINGER_ITEM -> {
                val binding = RvItemSearchSingerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ElasticSingersViewHolder(binding)
            }
            TYPE_ALBUM_ITEM -> {
                val binding = RvItemSearchAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ElasticAlbumsViewHolder(binding)
            }
            TYPE_VIDEO_ITEM -> {
                val binding = RvItemSearchAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ElasticVideoViewHolder(binding)
            }
            TYPE_PLAYLIST_ITEM -> {
                val binding = RvItemSearchAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ElasticPlaylistViewHolder(binding)
            }
            TYPE_SONG_ITEM -> {
                val binding = HolderSongItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ElasticSongsViewHolder(binding)
            }

            else -> {
                val binding = HolderResultNoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return elasticData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch, so a holder of any other type is left unbound.
        when (holder.itemViewType) {
            // Each cast relies on onCreateViewHolder building that holder class for the same
            // type. Changing one side alone makes the cast throw.
            TYPE_ALBUM_ITEM -> {
                (holder as ElasticAlbumsViewHolder).onBind(elasticData[position])
            }
            TYPE_VIDEO_ITEM -> {
                (holder as ElasticVideoViewHolder).onBind(elasticData[position])
            }
            TYPE_SINGER_ITEM -> {
                (holder as ElasticSingersViewHolder).onBind(elasticData[position])
            }
            TYPE_SONG_ITEM -> {
                (holder as ElasticSongsViewHolder).onBind(elasticData[position])
            }
            TYPE_PLAYLIST_ITEM -> {
                (holder as ElasticPlaylistViewHolder).onBind(elasticData[position])
            }
        }
    }

    /**
     * An item whose index equals ALBUM.indexName gets type 2, which gives an
     * ElasticAlbumsViewHolder. Every item must carry one of the five index names; any other string
     * throws IllegalStateException while the list is being laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val itemModel = elasticData[position]
        return when(itemModel.index){

            ElasticSearchMain.ElasticItemType.SONG.indexName -> TYPE_SONG_ITEM
            ElasticSearchMain.ElasticItemType.SINGER.indexName -> TYPE_SINGER_ITEM
            ElasticSearchMain.ElasticItemType.ALBUM.indexName -> TYPE_ALBUM_ITEM
            ElasticSearchMain.ElasticItemType.VIDEO.indexName -> TYPE_VIDEO_ITEM
            ElasticSearchMain.ElasticItemType.PLAYLIST.indexName -> TYPE_PLAYLIST_ITEM
            else -> { throw IllegalStateException("NOT Defined item type!") }
        }

    }

    /**
     * Fills the singer row: the name, a round avatar, the same image as background, and a tinted
     * overlay.
     */
    inner class ElasticSingersViewHolder(itemView: RvItemSearchSingerBinding) : CustomViewHolder<ElasticSearchItem?, RvItemSearchSingerBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {

            if (item == null) return

            viewBinding.apply {

                tvSingerName.text = item.source?.name ?: ""
                ivAvatar.loadImage(item.source?.avatar ?: "")
                /* Load Background */
                val avatarImg: String = item.source?.avatar ?: ""
                // The background falls back to the jungleGreen colour both while loading and on
                // error.
                ivBackground.load(avatarImg) {
                    crossfade(250)
                    placeholder(R.color.jungleGreen)
                    error(R.color.jungleGreen)
                }
                // Recycled rows keep the overlay's last visibility, so each bind sets it
                // explicitly. It is shown only when an avatar URL exists and hidden otherwise.
                if (avatarImg.isNotEmpty()) {
                    ivOverlay.makeVisible()
                    ivOverlay.load(avatarImg) {
                        crossfade(250)
                        placeholder(R.color.jungleGreen)
                        error(R.color.jungleGreen)
                        // With a custom target, the loaded drawable goes to this callback, which
                        // uses it only to choose the overlay colour.
                        target(
                            onSuccess = { result ->

                                /* Tint the overlay with a color taken from the source image */
                                val bitmapOriginal = (result as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, true)
                                try {

                                    /* dark muted swatch */
                                    val palette = Palette.from(bitmapOriginal).generate()
                                    // The dark muted swatch is null when the image has no colour
                                    // in that range, for example a very bright or very saturated
                                    // picture.
                                    val swatch = palette.darkMutedSwatch
                                    if (swatch != null) {
                                        val color = swatch.rgb
                                        // An alpha of 200 out of 255 gives about 78% opacity. A
                                        // swatch of 0xFF203040 becomes 0xC8203040, so the image
                                        // behind still shows slightly.
                                        val colorAlpha = ColorUtils.setAlphaComponent(color, 200)
                                        ivOverlay.setBackgroundColor(colorAlpha)
                                    } else {
                                        // When no swatch exists, a fixed theme colour is used
                                        // instead.
                                        val context = itemView.context
                                        if (context != null) {
                                            ivOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.type_bkgnd_music))
                                        }
                                    }

                                } catch (e: Exception) {
                                    // A failure is only logged, so the overlay keeps whatever
                                    // background it last had.
                                    Log.i("ttt", "e: $e")
                                }
                            },
                        )
                    }
                } else ivOverlay.makeGone()
                // bindingAdapterPosition is read when the click happens, not at bind time, so it
                // follows later inserts and removals. After the row has been removed it is
                // RecyclerView.NO_POSITION (-1).
                itemView.setSafeOnClickListener {
                    listener.onSingerClicked(item, bindingAdapterPosition)
                }
            }
        }

    }

    /**
     * Album rows show the name, the formatted singer list and the cover, and report clicks through
     * onAlbumClicked.
     */
    inner class ElasticAlbumsViewHolder(itemView: RvItemSearchAlbumBinding) : CustomViewHolder<ElasticSearchItem?, RvItemSearchAlbumBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {

            if (item == null) return
            viewBinding.apply {

                tvTitle.text = item.source?.name ?: ""
                tvSinger.text = item.source?.getSingersFormatted() ?: ""
                ivImage.loadImage(item.source?.avatar ?: "")
                itemView.setSafeOnClickListener {
                    listener.onAlbumClicked(item, bindingAdapterPosition)
                }
            }
        }
    }
    /**
     * Playlist rows reuse the album layout with a playlist icon and a hidden singer line. Because
     * playlists have their own view type, hiding tvSinger here never affects album or video rows.
     */
    inner class ElasticPlaylistViewHolder(itemView: RvItemSearchAlbumBinding) : CustomViewHolder<ElasticSearchItem?, RvItemSearchAlbumBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {

            if (item == null) return
            viewBinding.apply {
                ivAlbum.setImageResource(R.drawable.ic_playlist)
                tvTitle.text = item.source?.name ?: ""
                tvSinger.makeGone()
                ivImage.loadImage(item.source?.avatar ?: "")
                itemView.setSafeOnClickListener {
                    listener.onPlaylistClicked(item, bindingAdapterPosition)
                }
            }
        }
    }
    /**
     * Video rows reuse the album layout with a video icon, and the singer line comes from
     * getVideoSingerName.
     */
    inner class ElasticVideoViewHolder(itemView: RvItemSearchAlbumBinding) : CustomViewHolder<ElasticSearchItem?, RvItemSearchAlbumBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {

            if (item == null) return
            viewBinding.apply {
                ivAlbum.setImageResource(R.drawable.ic_video)
                tvTitle.text = item.source?.name ?: ""
                tvSinger.text = item.source?.getVideoSingerName() ?: ""
                ivImage.loadImage(item.source?.avatar ?: "")
                itemView.setSafeOnClickListener {
                    listener.onVideoClicked(item, bindingAdapterPosition)
                }
            }
        }
    }
    /**
     * Song rows use the song layout but hide the menu and like buttons, so a tap anywhere on the
     * row only reports onPlaySongClicked.
     */
    inner class ElasticSongsViewHolder(itemView: HolderSongItemBinding) : CustomViewHolder<ElasticSearchItem?, HolderSongItemBinding>(itemView) {

        override fun onBind(item: ElasticSearchItem?) {

            if (item == null) return
            viewBinding.apply {

                tvTitle.text = item.source?.name ?: ""
                tvArtist.text = item.source?.getSongSingerName() ?: ""
                // Unlike the other rows, the avatar is passed through as it is, possibly null,
                // rather than defaulting to an empty string.
                ivImage.loadImage(item.source?.avatar)
                ivMenu.makeGone()
                ivLike.makeGone()
                itemView.setSafeOnClickListener {
                    listener.onPlaySongClicked(item, bindingAdapterPosition)
                }
            }
        }

    }

}
