/*
 * Feeds a RecyclerView from a list of Video objects. onCreateViewHolder inflates a row binding,
 * onBindViewHolder hands the video at that position to the inner holder, and the holder fills the
 * title, singer and picture and wires the click to listener.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * Shows the fixed list of videos of one category row; a tap reports the video to the listener.
 */
class CategoryVideoAdapter(
    private val videoList: List<Video>,
    val listener: CategoryDetailCallback
) : RecyclerView.Adapter<CategoryVideoAdapter.CategoryVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVideoViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding = RvItemVideoListOfArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryVideoViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: CategoryVideoViewHolder, position: Int) {
        // position stays below getItemCount, so indexing videoList stays in range while the list
        // is unchanged.
        holder.onBind(videoList[position])
    }

    /**
     * Inner so the click handler can reach the adapter's listener.
     */
    inner class CategoryVideoViewHolder(itemView: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Video, RvItemVideoListOfArtistBinding>(itemView) {
        override fun onBind(item: Video) {
            viewBinding.tvTitle.text = item.name ?: ""
            viewBinding.tvSinger.text = item.singer?.name ?: ""
            // Falls back from avatar to featureAvatar, then to an empty string when both are null.
            viewBinding.ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")
            itemView.setSafeOnClickListener {
                listener.onVideoClicked(item)
            }
        }
    }
}
