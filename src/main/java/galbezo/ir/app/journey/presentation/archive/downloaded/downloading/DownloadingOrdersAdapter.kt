/*
 * Shows download orders in a RecyclerView with two row layouts, picked per item by
 * isActiveDownload: a detailed progress row for the active order and a compact row for waiting
 * ones. Assigning queueList redraws every row, while onItemRemoved and updateActiveOrder change
 * the current list in place and notify only the affected position. User actions such as pause,
 * resume, remove, show details and cancel are forwarded to the DownloadingOrdersCallback given to
 * the constructor. Pausing also sets the order's isInPausedStatus in place and redraws that row's
 * buttons before the listener is told.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.downloading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemActiveOrderBinding
import galbezo.ir.app.journey.databinding.RvItemDownloadQueueWaitingBinding
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.padding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType
import kotlin.properties.Delegates

class DownloadingOrdersAdapter(val listener: DownloadingOrdersCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val TYPE_ACTIVE = 0
        private const val TYPE_QUEUE = 1
    }

    /**
     * Each new assignment logs the old and new lists and calls notifyDataSetChanged, so every
     * visible row rebinds. Changing items inside the list does not pass through this setter, so
     * the methods that do that notify on their own.
     */
    var queueList: List<DownloadOrder> by Delegates.observable(emptyList()) { property, old, new ->
        println("${property.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ACTIVE gets the waiting-queue layout.
        return when (viewType) {
            TYPE_ACTIVE -> ActiveOrderViewHolder(
                itemView = RvItemActiveOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> QueueViewHolder(
                itemView = RvItemDownloadQueueWaitingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item at that position, so one list can mix both layouts, for
        // example an active order at position 0 (TYPE_ACTIVE) followed by waiting orders
        // (TYPE_QUEUE).
        return when (queueList[position].isActiveDownload) {
            true -> TYPE_ACTIVE
            false -> TYPE_QUEUE
        }
    }

    override fun getItemCount(): Int = queueList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the same item, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            TYPE_ACTIVE -> (holder as ActiveOrderViewHolder).onBind(queueList[position])
            TYPE_QUEUE -> (holder as QueueViewHolder).onBind(queueList[position])
        }
    }

    inner class ActiveOrderViewHolder(itemView: RvItemActiveOrderBinding) :
        CustomViewHolder<DownloadOrder, RvItemActiveOrderBinding>(itemView) {
        /**
         * Fills the row from the order's activeFile, the file now downloading, so the name,
         * avatar, size and progress shown are those of that file, not of the whole order.
         */
        override fun onBind(item: DownloadOrder) {
            viewBinding.apply {
                val activeFile = item.activeFile
                if (activeFile != null) {
                    containerDownloadingItem.makeVisible()
                    // Music hides the order name and the details button. Album shows the order
                    // name as is, and Playlist shows it through a format string. Both also show a
                    // details button that passes the whole order to the listener. Any other type
                    // hides the row's content.
                    when (activeFile.downloadType) {
                        DownloadType.Music -> {
                            ivStatus.setImageResource(R.drawable.ic_song_name)
                            tvOrderName.makeGone()
                            ivAvatar.loadImage(activeFile.productAvatar)
                            tvItemName.text = activeFile.productName
                            tvDownloadSize.text = activeFile.formattedDownloadToTotalSize
                            tvDownloadPercent.text = activeFile.progressPercent
                            sbProgress.progress = activeFile.progress
                            // Each rebind sets the pause and remove buttons again from the order's
                            // current paused flag.
                            setupToggleButton(item)
                            btnShowDetails.makeGone()
                        }
                        DownloadType.Album -> {
                            ivStatus.setImageResource(R.drawable.ic_music_album)
                            tvOrderName.makeVisible()
                            tvOrderName.text = item.productName
                            ivAvatar.loadImage(activeFile.productAvatar)
                            tvItemName.text = activeFile.productName
                            tvDownloadSize.text = activeFile.formattedDownloadToTotalSize
                            tvDownloadPercent.text = activeFile.progressPercent
                            sbProgress.progress = activeFile.progress
                            setupToggleButton(item)
                            btnShowDetails.makeVisible()
                            btnShowDetails.setSafeOnClickListener {
                                listener.onShowOrderDetailsClicked(item)
                            }
                        }
                        DownloadType.Playlist -> {
                            ivStatus.setImageResource(R.drawable.ic_playlist)
                            tvOrderName.makeVisible()
                            tvOrderName.text =
                                itemView.context.getString(
                                    R.string.format_playlist_name,
                                    item.productName
                                )
                            ivAvatar.loadImage(activeFile.productAvatar)
                            tvItemName.text = activeFile.productName
                            tvDownloadSize.text = activeFile.formattedDownloadToTotalSize
                            tvDownloadPercent.text = activeFile.progressPercent
                            sbProgress.progress = activeFile.progress
                            setupToggleButton(item)
                            btnShowDetails.makeVisible()
                            btnShowDetails.setSafeOnClickListener {
                                listener.onShowOrderDetailsClicked(item)
                            }
                        }
                        else -> {
                            containerDownloadingItem.makeGone()
                        }
                    }
                } else {
                    // hide the item while the order has no active file
                    containerDownloadingItem.makeGone()
                }
            }
        }

        /**
         * Reads isInPausedStatus once, so both click handlers act on the state at bind time. When
         * paused, the text button says retry and resumes, and the icon shows the remove drawable
         * with 6 padding and removes the active order. When not paused, the text says pause, the
         * icon shows the close drawable with 12 padding, and both buttons pause.
         */
        fun setupToggleButton(downloadOrder: DownloadOrder) {
            val inPausedStatus = downloadOrder.isInPausedStatus
            viewBinding.apply {
                btnPauseRetry.text = itemView.context.getString(
                    when (inPausedStatus) {
                        true -> R.string.retry
                        false -> R.string.pause_download
                    }
                )

                btnPauseRetry.setSafeOnClickListener {
                    if (inPausedStatus) {
                        listener.onResumeOrderClicked(downloadOrder)
                    } else {
                        // The flag is set and the buttons rebuilt before the listener is called,
                        // so the row shows retry and remove at once without waiting for new data.
                        // The recursive call replaces both click listeners, so the next tap
                        // resumes or removes.
                        downloadOrder.isInPausedStatus = true
                        setupToggleButton(downloadOrder)
                        listener.onPauseOrderClicked(downloadOrder)
                    }
                }
                ivToggleDownload.apply {
                    when (inPausedStatus) {
                        true -> {
                            setImageResource(R.drawable.ic_remove_downloading)
                            padding(6, 6, 6, 6)
                        }
                        false -> {
                            setImageResource(R.drawable.ic_player_close)
                            padding(12, 12, 12, 12)
                        }
                    }

                    setSafeOnClickListener {
                        if (inPausedStatus) {
                            listener.onRemoveActiveOrderClicked(downloadOrder)
                        } else {
                            // Same pause sequence as the text button, so tapping either control
                            // while downloading has the same effect.
                            downloadOrder.isInPausedStatus = true
                            setupToggleButton(downloadOrder)
                            listener.onPauseOrderClicked(downloadOrder)
                        }
                    }
                }

            }
        }
    }

    inner class QueueViewHolder(itemView: RvItemDownloadQueueWaitingBinding) :
        CustomViewHolder<DownloadOrder, RvItemDownloadQueueWaitingBinding>(itemView) {
        /**
         * Waiting rows show only a title, an avatar and a cancel control, all taken from the order
         * itself rather than from an active file.
         */
        override fun onBind(item: DownloadOrder) {
            viewBinding.apply {
                // The when is used as an expression over the four download types. Radio uses the
                // same song format as Music, and Album shows the plain product name.
                tvTitle.text = when (item.downloadType) {
                    DownloadType.Music -> {
                        itemView.context.getString(
                            R.string.format_song_name,
                            item.productName
                        )
                    }
                    DownloadType.Radio -> {
                        itemView.context.getString(
                            R.string.format_song_name,
                            item.productName
                        )
                    }
                    DownloadType.Album -> {
                        item.productName
                    }
                    DownloadType.Playlist -> {
                        itemView.context.getString(
                            R.string.format_playlist_name,
                            item.productName
                        )
                    }
                }

                ivAvatar.loadImage(item.productAvatar)

                // Only tells the listener. Taking the row out of the list is left to
                // onItemRemoved.
                containerCancelDownload.setSafeOnClickListener {
                    listener.onRemoveQueueOrderClicked(item)
                }
            }
        }
    }

    /**
     * Looks up the position by id, so the removal animation plays on the matching row. If no item
     * has that id, indexOfFirst returns -1, the range check fails and nothing changes.
     */
    fun onItemRemoved(downloadOrder: DownloadOrder) {
        // find the position of the specific item using predicate function
        val position = queueList.indexOfFirst { item ->
            item.id == downloadOrder.id
        }
        // check if the position is valid and then remove the item
        if (position >= 0 && position < queueList.size) {
            (queueList as MutableList<DownloadOrder>).remove(downloadOrder)
            // Notifying a single removal animates only that row, unlike assigning queueList, which
            // redraws the whole list.
            notifyItemRemoved(position)
        }
    }

    /**
     * Passes progress updates on without replacing queueList, so the list is not fully redrawn on
     * every update.
     */
    fun updateActiveOrder(downloadOrder: DownloadOrder) {
        val position = queueList.indexOfFirst { it.id == downloadOrder.id }
        // Only an order found at position 0 is updated. For example, a matching id at index 2, or
        // no match (-1), leaves the list and the screen unchanged.
        if (position == 0) {
            queueList[position].apply {
                // Copies the new activeFile into the existing item, so the rebind of that row
                // shows the latest size, percent and progress.
                activeFile = downloadOrder.activeFile
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Each row's id is its position, so a row's id changes whenever items before it are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
