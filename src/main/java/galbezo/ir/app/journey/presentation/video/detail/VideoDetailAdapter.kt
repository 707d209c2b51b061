/*
 * Shows Video items in a RecyclerView, binding each row's name, singer name and avatar and
 * forwarding row taps to the VideoDetailCallback given at construction. Assigning videoList
 * redraws every row, and getRandomVideoFromRelated picks from that same list.
 */
package galbezo.ir.app.journey.presentation.video.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoBinding
import galbezo.ir.app.journey.domain.model.Video
import galbezo.ir.app.journey.util.getRandom
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class VideoDetailAdapter(
    private val listener: VideoDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = VideoDetailAdapter::class.java.name
    }

    inner class VideoItemViewHolder(itemView: RvItemVideoBinding) :
        CustomViewHolder<Video?, RvItemVideoBinding>(itemView) {

        override fun onBind(item: Video?) {
            val bind = viewBinding
            // A null item returns before any view is set, so a recycled row keeps what it showed
            // before.
            item ?: return

            bind.tvVideoName.text = item.name ?: ""
            bind.tvVideoArtist.text = item.singer?.name ?: ""

            bind.ivVideoAvatar.loadImage(item.featureAvatar)

            // The listener is set again on each bind so a tap reports the item currently bound,
            // not an earlier one.
            itemView.setSafeOnClickListener {
                listener.onVideoClicked(item)
            }
        }
    }

    /**
     * Only reassignment triggers the full refresh, and any new list, even an equal one, redraws
     * all rows.
     */
    var videoList: List<Video> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoItemViewHolder(
            RvItemVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    fun getRandomVideoFromRelated(): Video? = videoList.getRandom()

    /**
     * The cast holds because onCreateViewHolder creates only VideoItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoItemViewHolder).onBind(item = videoList[position])
    }

    /**
     * Ids equal positions, so an id does not stay with a video when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
