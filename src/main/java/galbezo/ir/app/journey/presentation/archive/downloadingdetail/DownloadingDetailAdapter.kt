/*
 * Shows a download queue in a RecyclerView, picking each row's layout from its DownloadFile
 * status: downloading or paused files get a progress row, enqueued files a waiting row, completed
 * files a song row, and any other status an empty holder. Assigning queueList redraws every row,
 * while onItemRemoved, updateActiveFile and pauseDownloads patch one position, the last two only
 * when the matching file is first in the list. Clicks are forwarded to the
 * DownloadingDetailCallback given to the constructor, and the progress row also marks its own item
 * Paused before reporting a pause.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvItemActiveFileBinding
import galbezo.ir.app.journey.databinding.RvItemDownloadQueueCompletedBinding
import galbezo.ir.app.journey.databinding.RvItemDownloadQueueWaitingBinding
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.padding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import kotlin.properties.Delegates

class DownloadingDetailAdapter(private val listener: DownloadingDetailCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment prints the old and new lists and rebinds all rows, whereas the methods
     * below notify a single position.
     */
    var queueList by Delegates.observable(listOf<DownloadFile>()) { p, old, new ->
        println("${p.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ACTIVE -> {
                return ActiveViewHolder(
                    RvItemActiveFileBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_WAITING -> {
                QueueViewHolder(
                    RvItemDownloadQueueWaitingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_COMPLETED -> {
                CompletedViewHolder(
                    RvItemDownloadQueueCompletedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // Any view type not matched above, TYPE_EMPTY included, gets this holder, and
                // onBindViewHolder binds nothing into it.
                EmptyViewHolder(
                    HolderResultNoItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    /**
     * The position comes from matching ids, and that same position is reported to the adapter
     * after the entry is removed.
     */
    fun onItemRemoved(downloadFile: DownloadFile) {
        val index = queueList.indexOfFirst { it.id == downloadFile.id }
        if (index in queueList.indices) {
            (queueList as MutableList<DownloadFile>).remove(downloadFile)
            notifyItemRemoved(index)
        }
    }

    /**
     * Copies status and byte counts into the existing list entry rather than replacing it, and
     * only when the match is at index 0; a match at index 2, or no match (index -1), is ignored.
     */
    fun updateActiveFile(downloadFile: DownloadFile) {
        val index = queueList.indexOfFirst { it.id == downloadFile.id }
        if (index == 0) {
            queueList[index].apply {
                this.downloadStatus = downloadFile.downloadStatus
                this.totalBytes = downloadFile.totalBytes
                this.soFarBytes = downloadFile.soFarBytes
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Only a Downloading entry at index 0 is changed; it becomes Paused with soFarBytes reset to
     * 0, and since Paused still maps to TYPE_ACTIVE, the row keeps its layout and shows the resume
     * icon.
     */
    fun pauseDownloads() {
        val index = queueList.indexOfFirst { it.downloadStatus == DownloadStatus.Downloading }
        if (index == 0) {
            queueList[index].apply {
                this.downloadStatus = DownloadStatus.Paused
                this.soFarBytes = 0
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Downloading and Paused share one layout, so pausing or resuming a file rebinds its row
     * without swapping view types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (queueList[position].downloadStatus) {
            DownloadStatus.Completed -> TYPE_COMPLETED
            DownloadStatus.Downloading -> TYPE_ACTIVE
            DownloadStatus.Enqueued -> TYPE_WAITING
            DownloadStatus.Paused -> TYPE_ACTIVE
            else -> TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int = queueList.size

    /**
     * The view type is derived again from the current status, so each cast matches the holder
     * created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ACTIVE -> {
                (holder as ActiveViewHolder).onBind(queueList[position])
            }
            TYPE_WAITING -> {
                (holder as QueueViewHolder).onBind(queueList[position])
            }
            TYPE_COMPLETED -> {
                (holder as CompletedViewHolder).onBind(queueList[position])
            }
        }
    }


    /**
     * The position doubles as the id, so an id follows the slot rather than the file in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class ActiveViewHolder(itemView: RvItemActiveFileBinding) :
        CustomViewHolder<DownloadFile, RvItemActiveFileBinding>(itemView) {

        override fun onBind(item: DownloadFile) = with(viewBinding) {

            // Album and Playlist fill the same fields; other download types bind nothing, so a
            // recycled row keeps its earlier contents.
            when (item.downloadType) {
                DownloadType.Album -> {
                    ivAvatar.loadImage(item.productAvatar)
                    tvItemName.text = item.productName
                    setupToggleButton(item)
                    tvDownloadSize.text = item.formattedDownloadToTotalSize
                    tvDownloadPercent.text = item.progressPercent
                    sbProgress.progress = item.progress
                }
                DownloadType.Playlist -> {
                    ivAvatar.loadImage(item.productAvatar)
                    tvItemName.text = item.productName
                    setupToggleButton(item)
                    tvDownloadSize.text = item.formattedDownloadToTotalSize
                    tvDownloadPercent.text = item.progressPercent
                    sbProgress.progress = item.progress
                }
                else -> Unit
            }
        }

        private fun setupToggleButton(downloadFile: DownloadFile) {
            // The paused state is read once at bind time, and the click handler below branches on
            // this captured value.
            val shouldResumeDownloading =
                downloadFile.downloadStatus == DownloadStatus.Paused

            viewBinding.ivToggleDownload.apply {
                if (shouldResumeDownloading) {
                    setImageResource(R.drawable.ic_baseline_refresh_24)
                    padding(6, 6, 6, 6)
                } else {
                    setImageResource(R.drawable.ic_player_close)
                    padding(12, 12, 12, 12)
                }
                setSafeOnClickListener {
                    if (shouldResumeDownloading) {
                        listener.onResumeDownloadClicked(downloadFile)
                    } else {
                        // Marking the item Paused and calling setupToggleButton again swaps the
                        // icon at once and installs a new handler, so the next click goes to
                        // onResumeDownloadClicked.
                        downloadFile.downloadStatus = DownloadStatus.Paused
                        setupToggleButton(downloadFile)
                        listener.onPauseDownloadClicked(downloadFile)
                    }
                }
            }
        }
    }

    inner class QueueViewHolder(itemView: RvItemDownloadQueueWaitingBinding) :
        CustomViewHolder<DownloadFile, RvItemDownloadQueueWaitingBinding>(itemView) {

        override fun onBind(item: DownloadFile) = with(viewBinding) {
            // The product name is inserted into the format_song_name string resource.
            tvTitle.text = itemView.context.getString(R.string.format_song_name, item.productName)
            ivAvatar.loadImage(item.productAvatar)

            containerCancelDownload.setSafeOnClickListener {
                listener.onRemoveDownloadClicked(item)
            }
        }
    }

    inner class CompletedViewHolder(itemView: RvItemDownloadQueueCompletedBinding) :
        CustomViewHolder<DownloadFile, RvItemDownloadQueueCompletedBinding>(itemView) {
        override fun onBind(item: DownloadFile) = with(viewBinding) {

            // Builds a Song from the download's product fields, with both avatar fields taken from
            // productAvatar; the two add actions receive this Song, while removal receives the
            // DownloadFile itself.
            val song = Song(
                id = item.productId,
                name = item.productName,
                avatar = item.productAvatar,
                featureAvatar = item.productAvatar,
                singer = Singer(name = item.productSinger)
            )

            tvTitle.text = item.productName
            tvSinger.text = item.productSinger
            ivAvatar.loadImage(item.productAvatar)

            ivMenu.setSafeOnClickListener {
                // A new popup is created on every click, themed with R.style.PopupMenu and
                // anchored to the menu icon.
                PopupMenu(
                    ContextThemeWrapper(itemView.context, R.style.PopupMenu),
                    viewBinding.ivMenu
                ).apply {
                    setOnMenuItemClickListener { menuItem: MenuItem ->
                        when (menuItem.itemId) {
                            R.id.item_add_to_current_list -> {
                                listener.addToCurrentListClicked(song)
                            }
                            R.id.item_add_playlist -> {
                                listener.addToPlaylistClicked(song)
                            }
                            R.id.item_remove_download -> {
                                listener.onRemoveDownloadClicked(item)
                            }
                        }
                        // Returns true for every menu id, so the click counts as handled even when
                        // no branch matched.
                        true
                    }
                    inflate(R.menu.menu_song_downloaded)
                    show()
                }
            }

            itemView.setSafeOnClickListener {
                listener.onDownloadedSongClicked(
                    item
                )
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; TYPE_EMPTY differs from the other three, so it never collides with them.
     */
    companion object {
        private const val TYPE_ACTIVE = 0
        private const val TYPE_WAITING = 1
        private const val TYPE_COMPLETED = 2
        private const val TYPE_EMPTY = 9
    }
}
