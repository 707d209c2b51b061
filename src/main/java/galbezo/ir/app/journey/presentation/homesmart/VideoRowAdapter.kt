/*
 * Shows a row of Query videos with title, singer name and avatar, and reports each tap to an
 * OnVideoRowItemListener along with the Home and row position passed to the constructor. Unlike
 * the tone list, it keeps no play or highlight state, so binding reads only the item.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class VideoRowAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnVideoRowItemListener
) :
    RecyclerView.Adapter<VideoRowAdapter.VideoRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRowViewHolder {
        return VideoRowViewHolder(
            RvItemVideoListOfArtistBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VideoRowViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Inner so the holder can use the adapter's home, pos and listener.
     */
    inner class VideoRowViewHolder(dataBinding: RvItemVideoListOfArtistBinding) :
        CustomViewHolder<Query, RvItemVideoListOfArtistBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.apply {
                // A null name or singer falls back to an empty string, so a recycled view never
                // keeps the previous item's text.
                tvTitle.text = item.name ?: ""
                tvSinger.text = item.singer?.name ?: ""
                ivAvatar.loadImage(item.avatar)
            }

            // Reports the constructor's pos together with this holder's adapterPosition, which is
            // the index within this row.
            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

    interface OnVideoRowItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
