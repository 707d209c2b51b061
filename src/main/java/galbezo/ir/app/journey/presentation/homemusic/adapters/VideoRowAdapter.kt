/*
 * Binds a fixed list of Query items into rows that show title, singer name and avatar, and reports
 * each tap to OnVideoRowItemListener. On a tap, onItemClick runs first, then sendEvent gets the
 * Home and pos the adapter was built with plus the tapped row's position.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * The list is fixed at construction, and nothing here replaces it or notifies changes.
 */
class VideoRowAdapter(
    val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnVideoRowItemListener
) : RecyclerView.Adapter<VideoRowAdapter.VideoRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRowViewHolder {
        val binding = RvItemVideoListOfArtistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoRowViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VideoRowViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class VideoRowViewHolder(
        dataBinding: RvItemVideoListOfArtistBinding
    ) : CustomViewHolder<Query, RvItemVideoListOfArtistBinding>(dataBinding) {

        /**
         * A missing name or singer shows as empty text. The click handler is set again on every
         * bind, so a recycled row reports the item it now shows.
         */
        override fun onBind(item: Query) {
            viewBinding.apply {
                tvTitle.text = item.name ?: ""
                tvSinger.text = item.singer?.name ?: ""
                ivAvatar.loadImage(item.avatar)
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // adapterPosition is read when the tap happens, not when the row was bound.
                listener.sendEvent(home, pos, adapterPosition)
            }


        }

    }


    interface OnVideoRowItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
