/*
 * Lays out a singer's page as a vertical list of sections: an optional music-video row, an
 * optional album row, a song list and a footer. getItemCount and getItemViewType work out the
 * sections from which lists in singerData are non-empty. onCreateViewHolder inflates a holder for
 * each section, and onBindViewHolder gives each holder its slice of singerData. Clicks and song
 * actions go out through SingerDataCallback. The song holder registers a SingerSongListener on
 * that callback so the host can push song updates back in.
 */
package galbezo.ir.app.journey.presentation.singer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderSingerDataBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.SingerData
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.singer.adapters.SingerAlbumListAdapter
import galbezo.ir.app.journey.presentation.singer.adapters.SingerSongListAdapter
import galbezo.ir.app.journey.presentation.singer.adapters.SingerSongListener
import galbezo.ir.app.journey.presentation.singer.adapters.SingerVideoListAdapter
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import com.android.player.domain.model.ASong

class SingerDataAdapter(
    private var singerData: SingerData,
    private val listener: SingerDataCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val TAG = "SingerDataAdapter"
        private const val TYPE_VIDEOS = 0
        private const val TYPE_ALBUMS = 1
        private const val TYPE_SONGS = 2
        private const val TYPE_LOAD_MORE = 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEOS -> {
                VideoListViewHolder(
                    RvHolderSingerDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_ALBUMS -> {
                AlbumListViewHolder(
                    RvHolderSingerDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }
            // The footer gets a plain EmptyViewHolder, which onBindViewHolder leaves unbound.
            TYPE_LOAD_MORE -> {
                EmptyViewHolder(HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            }
            else -> {
                // TYPE_SONGS and any other value land here, giving the song section.
                SongListViewHolder(
                    RvHolderSingerDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }
        }
    }

    /**
     * Works from the bottom up: the last position is always the footer and the one before it is
     * always the songs, so the optional sections fill whatever is left at the top. Position 0
     * shows videos only when the video list is non-empty, and albums otherwise. With both lists
     * present (4 items), position 1 also falls through to albums.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            TYPE_LOAD_MORE
        } else if (position == itemCount - 2) {
            TYPE_SONGS
        } else if (position == 0 && singerData.videoList.isNotEmpty()) {
            TYPE_VIDEOS
        } else {
            TYPE_ALBUMS
        }
    }

    /**
     * Starts at 2 for the song section and footer, which are always present, and adds one for each
     * non-empty video or album list. For example, albums only gives 3 items: albums, songs,
     * footer; neither list gives 2: songs, footer.
     */
    override fun getItemCount(): Int {
        var itemCount = 2
        if (singerData.videoList.isNotEmpty()) {
            itemCount++
        }
        if (singerData.albumList.isNotEmpty()) {
            itemCount++
        }
        return itemCount
    }

    /**
     * Reads singerData at bind time, so after updateSongList replaces the song list a rebind shows
     * the new songs; the footer matches no branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoListViewHolder) {
            val viewHolder = holder
            viewHolder.onBind(singerData.videoList)
        } else if (holder is AlbumListViewHolder) {
            val viewHolder = holder
            viewHolder.onBind(singerData.albumList)
        } else if (holder is SongListViewHolder) {
            val viewHolder = holder
            viewHolder.onBind(singerData.songList)
        }
    }


    /**
     * Binds the song section as a vertical list and, on every bind, creates a fresh
     * SingerSongListAdapter and passes the callback a listener wired to that adapter.
     */
    inner class SongListViewHolder(
        itemView: RvHolderSingerDataBinding,
    ) : CustomViewHolder<List<Song>, RvHolderSingerDataBinding>(itemView) {

        override fun onBind(item: List<Song>) {
            itemView.apply {
                with(viewBinding as RvHolderSingerDataBinding) {
                    tvTitle.text = context.getString(R.string.songs)
                    rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    val singerSongListAdapter =
                        SingerSongListAdapter(listener)
                    singerSongListAdapter.songList = item
                    // Hands the host a listener tied to this bind's adapter; updateSongList also
                    // writes into singerData so later binds keep the new list.
                    listener.setSingerSongListener(object : SingerSongListener {
                        override fun updateSongList(newList: List<Song>) {
                            singerData.songList = newList
                            singerSongListAdapter.songList = newList
                        }

                        override fun updateSongPlayingStatus(song: ASong) {
                            singerSongListAdapter.updateSongPlayingStatus(song)
                        }

                        override fun updateSongPlayingStatus(song: ASong, isPlying: Boolean) {
                            singerSongListAdapter.updateSongPlayingStatus(song, isPlying)
                        }
                        override fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
                            singerSongListAdapter.updateSongStatus(aSong,isVisible)
                        }

                        override fun updateSongDownloadStatus(songId: Int, isDownloaded: Boolean) {
                            singerSongListAdapter.updateSongDownloadStatus(songId,isDownloaded)
                        }

                    })
                    rvList.adapter = singerSongListAdapter
                    // The song section hides its more link, unlike the album and video rows.
                    tvMoreData.makeGone()
                }
            }

        }
    }

    /**
     * Binds the album section as a horizontal list; tapping tvMoreData forwards to
     * onMoreAlbumClicked on the callback.
     */
    inner class AlbumListViewHolder(
        itemView: RvHolderSingerDataBinding,
    ) : CustomViewHolder<List<Album>, RvHolderSingerDataBinding>(itemView) {

        override fun onBind(item: List<Album>) {
            itemView.apply {
                with(viewBinding as RvHolderSingerDataBinding) {
                    tvTitle.text = context.getString(R.string.albums)
                    rvList.setHasFixedSize(true)
                    rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvList.adapter =
                        SingerAlbumListAdapter(item, listener)
                    tvMoreData.setSafeOnClickListener {
                        listener.onMoreAlbumClicked()
                    }
                }
            }
        }
    }

    /**
     * Same layout as the album row but filled with videos, with tvMoreData leading to
     * onMoreVideoClicked.
     */
    inner class VideoListViewHolder(
        itemView: RvHolderSingerDataBinding,
    ) : CustomViewHolder<List<Video>, RvHolderSingerDataBinding>(itemView) {

        override fun onBind(item: List<Video>) {
            itemView.apply {
                with(viewBinding as RvHolderSingerDataBinding) {
                    tvTitle.text = context.getString(R.string.music_video)
                    rvList.setHasFixedSize(true)
                    rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvList.adapter =
                        SingerVideoListAdapter(item, listener)
                    tvMoreData.setSafeOnClickListener {
                        listener.onMoreVideoClicked()
                    }
                }
            }

        }
    }
}
