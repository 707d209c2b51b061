/*
 * Shows an artist's videos in a RecyclerView, one row per Video with its title, singer name and
 * avatar image. Assigning videoList replaces the whole data set, and the observable delegate then
 * refreshes every row. Each bound row hands its Video to the VideoListOfArtistCallback given to
 * the constructor when it is clicked.
 */
package galbezo.ir.app.journey.presentation.songlist.artist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class VideoListOfArtistAdapter(
    private val listener: VideoListOfArtistCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment triggers notifyDataSetChanged, even when the new list equals the old one.
     * Changing items inside the current list does not refresh anything, so assign a new list
     * instead.
     */
    var videoList: List<Video> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rvItemVideoListOfArtistBinding =
            RvItemVideoListOfArtistBinding.inflate(inflater, parent, false)
        return VideoItemViewHolder(rvItemVideoListOfArtistBinding)
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever creates
     * VideoItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoItemViewHolder).onBind(videoList[position])
    }

    /**
     * The id is simply the row position, so it moves with the item whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    private inner class VideoItemViewHolder(itemView: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Video?, RvItemVideoListOfArtistBinding>(itemView) {

        override fun onBind(item: Video?) {
            // A null item returns early, so the recycled row keeps its previous text, image and
            // click listener.
            val rvBinding = item ?: return

            viewBinding.apply {
                // Missing names show as empty text rather than the string "null".
                tvTitle.text = rvBinding.name.orEmpty()
                tvSinger.text = rvBinding.singer?.name.orEmpty()
                ivAvatar.loadImage(rvBinding.featureAvatar)
                itemView.setSafeOnClickListener {
                    listener.onVideoClicked(rvBinding)
                }
            }
        }
    }

    companion object {
        val TAG: String = VideoListOfArtistAdapter::class.java.name
    }

}
