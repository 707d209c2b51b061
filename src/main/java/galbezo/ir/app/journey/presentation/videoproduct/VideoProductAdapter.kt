/*
 * Shows Query items as rows with a title, singer name and avatar, and reports row taps to a
 * VideoProductCallback. Assigning videoList redraws the whole list through notifyDataSetChanged.
 * Each view holder binds one item and wires its click to the listener.
 */
package galbezo.ir.app.journey.presentation.videoproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class VideoProductAdapter(private val listener: VideoProductCallback) :
    RecyclerView.Adapter<VideoProductAdapter.VideoRowViewHolder>() {

    /**
     * Every assignment, even of an equal list, rebinds all rows, since no diff is computed.
     */
    var videoList by Delegates.observable(listOf<Query>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRowViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemVideoListOfArtistBinding.inflate(layoutInflater, parent, false)
        return VideoRowViewHolder(binding)
    }

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: VideoRowViewHolder, position: Int) {
        holder.onBind(videoList[position])
    }

    inner class VideoRowViewHolder(dataBinding: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Query, RvItemVideoListOfArtistBinding>(dataBinding) {

        override fun onBind(item: Query) = viewBinding.run {
            // A null name or singer is shown as empty text, so a recycled row never keeps the
            // previous item's text.
            tvTitle.text = item.name ?: ""
            tvSinger.text = item.singer?.name ?: ""
            ivAvatar.loadImage(item.avatar)
            itemView.setSafeOnClickListener {
                listener.onVideoQueryClicked(item)
            }
        }
    }
}
