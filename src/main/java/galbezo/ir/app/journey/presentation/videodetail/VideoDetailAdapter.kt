package galbezo.ir.app.journey.presentation.videodetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.getRandom
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

/**
 * Every row's click goes to this one listener, which the adapter keeps for its whole lifetime.
 */
class VideoDetailAdapter(private val listener: VideoDetailCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, rebinds all rows through notifyDataSetChanged with
     * no diffing. Assign a new list to refresh, since the observer runs only on assignment.
     */
    var videoList: List<Video> by Delegates.observable(emptyList()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VideoItemViewHolder(
            RvItemVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Draws from the list currently shown, so the pick reflects the last assignment to videoList.
     */
    fun getRandomVideoFromRelated() = videoList.getRandom()

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = videoList.size

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoItemViewHolder).onBind(videoList[position])
    }

    /**
     * Return the stable ID for the item at `position`. If [.hasStableIds]
     * would return false this method should return [.NO_ID]. The default implementation
     * of this method returns [.NO_ID].
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /* Video Item View Holder */
    inner class VideoItemViewHolder(itemView: RvItemVideoBinding) :
        CustomViewHolder<Video?, RvItemVideoBinding>(itemView) {
        // A null item returns before any view is touched, so the row keeps whatever this holder
        // last displayed, including its click listener.
        override fun onBind(item: Video?) {
            viewBinding.apply {
                // apply is inline, so this return leaves onBind itself, not just the lambda.
                if (item == null) return
                tvVideoName.text = item.name.orEmpty()
                tvVideoArtist.text = item.singer?.name.orEmpty()
                tvVideoDuration.text = item.getLengthFormatted()
                tvVideoPlayed.text = item.getPlayFormatted()
                ivVideoAvatar.loadImage(item.featureAvatar)
                // The listener captures the bound Video rather than a position, so a click reports
                // this row's item without looking it up in videoList again.
                itemView.setSafeOnClickListener { listener.onVideoClicked(item) }
            }
        }

    }

    /**
     * Companion Object for TAG and statics
     */
    companion object {
        /**
         * Holds the fully qualified class name, for example
         * "galbezo.ir.app.journey.presentation.videodetail.VideoDetailAdapter".
         */
        val TAG: String = VideoDetailAdapter::class.java.name
    }
}
