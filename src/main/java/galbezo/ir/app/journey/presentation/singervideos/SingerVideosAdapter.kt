/*
 * Shows a list of Video items in a RecyclerView, inflating one row binding per item. Assigning
 * videoList redraws the whole list; each bind fills the title, singer name and avatar, and a row
 * tap hands its Video to the callback given at construction.
 */
package galbezo.ir.app.journey.presentation.singervideos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SingerVideosAdapter(private val listener: SingerVideosCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String =
            SingerVideosAdapter::class.java.name
    }

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows are
     * rebound.
     */
    var videoList: List<Video> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = RvItemVideoListOfArtistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoItemViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns VideoItemViewHolder.
        val videoItemViewHolder = holder as VideoItemViewHolder
        val item = videoList[position]
        videoItemViewHolder.onBind(item)
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an item shifted to another index gets a new id.
        return position.toLong()
    }

    inner class VideoItemViewHolder(itemView: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Video?, RvItemVideoListOfArtistBinding>(itemView) {
        override fun onBind(item: Video?) {
            val binding = viewBinding
            // A null item returns early, leaving the recycled row's old text, image and click
            // listener.
            item ?: return // if null

            binding.tvTitle.text = item.name ?: ""
            binding.tvSinger.text = item.singer?.name ?: ""
            binding.ivAvatar.loadImage(item.featureAvatar)
            // The listener is replaced on each bind so it captures this row's current item.
            itemView.setSafeOnClickListener {
                listener.onVideoClicked(item)
            }
        }

    }
}
