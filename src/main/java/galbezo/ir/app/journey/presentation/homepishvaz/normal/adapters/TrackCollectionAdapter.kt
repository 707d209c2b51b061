/*
 * Lists Query items as track cards that show a subtitle and the featureAvatar image. A tap opens
 * the item through NormalHomeCallback.gotoTrack and then reports it with sendEvent. The home and
 * pos passed at construction are fixed for the adapter and go into every event along with the
 * tapped row's position, so events from different lists differ by home and pos.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTrackCollectionBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalHomeCallback
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class TrackCollectionAdapter(private val home: Home,
                             private val pos: Int,
                             private val items: List<Query>,
                             private val listener: NormalHomeCallback) :
    RecyclerView.Adapter<TrackCollectionAdapter.TrackCollectionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrackCollectionAdapter.TrackCollectionViewHolder {
        val binding = RvItemListTrackCollectionBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return TrackCollectionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TrackCollectionAdapter.TrackCollectionViewHolder,
                                  position: Int) {
        holder.onBind(items[position])
    }

    inner class TrackCollectionViewHolder(dataBinding: RvItemListTrackCollectionBinding) :
        CustomViewHolder<Query, RvItemListTrackCollectionBinding>(dataBinding) {
        override fun onBind(item: Query) {
            with(viewBinding) {
                tvArtistName.text = item.subtitle ?: ""
                ivTrackAvatar.loadImage(item.featureAvatar)

                // gotoTrack runs before sendEvent, so the event is sent only after gotoTrack
                // returns. adapterPosition is read at tap time and is -1 (NO_POSITION) if the
                // holder has no current position.
                itemView.setSafeOnClickListener {
                    listener.gotoTrack(item)
                    listener.sendEvent(home, pos, adapterPosition)
                }
            }
        }
    }
}
