/*
 * Shows a fixed list of Video items as rows with a title, a singer name and an avatar image, and
 * reports taps back through SingerDataCallback. The list is passed in at construction and the
 * adapter never replaces it. Every row uses one view holder type: onCreateViewHolder inflates its
 * binding, and onBindViewHolder fills it through onBind.
 */
package galbezo.ir.app.journey.presentation.singer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.singer.SingerDataCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class SingerVideoListAdapter(
    private val videoList: List<Video>,
    val listener: SingerDataCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = SingerVideoListAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemVideoListOfArtistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoItemViewHolder(binding)
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * The cast holds only because onCreateViewHolder always returns a VideoItemViewHolder, so
     * adding a second view type means changing this line.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoItemViewHolder).onBind(videoList[position])
    }

    /**
     * Ids are just positions, so if stable ids are turned on they follow the row's place in the
     * list, not the video itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private inner class VideoItemViewHolder(itemView: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Video?, RvItemVideoListOfArtistBinding>(itemView) {
        override fun onBind(item: Video?) {
            val binding = viewBinding
            item?.let {
                // Null names become empty text, so a recycled row does not keep the previous
                // video's title or singer.
                binding.tvTitle.text = item.name ?: ""
                binding.tvSinger.text = item.singer?.name ?: ""
                binding.ivAvatar.loadImage(item.featureAvatar)
                itemView.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not when the row is
                    // bound, so it gives the row's position at click time.
                    listener.onVideoClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

}
