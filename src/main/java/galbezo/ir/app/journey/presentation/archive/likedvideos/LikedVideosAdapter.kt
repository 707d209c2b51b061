/*
 * Shows a grid of liked videos. Callers assign videoList; each row binds a video's name, singer
 * name and avatar; and a click reports the video and its position to the LikedVideosCallback given
 * at construction.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoGridBinding
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class LikedVideosAdapter(private val listener: LikedVideosCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every reassignment redraws all rows through notifyDataSetChanged; items are never diffed.
     */
    var videoList: List<Video> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class VideoViewHolder(itemView: RvItemVideoGridBinding) :
        CustomViewHolder<Video?, RvItemVideoGridBinding>(itemView) {
        override fun onBind(item: Video?) {
            // A null video leaves the row's earlier text, image and click listener in place,
            // because a recycled holder is not cleared first.
            item ?: return
            // A missing name or singer shows as empty text rather than the string "null", which
            // also overwrites stale text on recycled rows.
            viewBinding.tvTitle.text = item.name ?: ""
            viewBinding.tvSinger.text = item.singer?.name ?: ""
            viewBinding.ivAvatar.loadImage(item.avatar)
            // The position is read when the click happens, so it is NO_POSITION if the row was
            // removed meanwhile.
            itemView.setSafeOnClickListener { listener.onLikedVideoClicked(item, bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            RvItemVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(itemView)
    }

    override fun getItemCount(): Int = videoList.size

    /**
     * There is one view type, so the when has a single branch; a holder of any other type would be
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> holder.onBind(videoList[position])
        }
    }
}
