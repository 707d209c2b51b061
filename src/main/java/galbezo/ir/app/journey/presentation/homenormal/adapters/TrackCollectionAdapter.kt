/*
 * Shows a section's Query items as track-collection rows in a RecyclerView and inflates them
 * through the generated RvItemListTrackCollectionBinding. A click is debounced by
 * setSafeOnClickListener. It opens the query through gotoTrack and then reports the section's
 * home, its index pos and the row position through sendEvent.
 */
package galbezo.ir.app.journey.presentation.homenormal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTrackCollectionBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class TrackCollectionAdapter(
        internal val home: Home,
        internal val pos: Int,
        private val items: List<Query>,
        internal val listener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener
) : RecyclerView.Adapter<TrackCollectionAdapter.TrackCollectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackCollectionViewHolder {
        // The binding's own inflate method is used here, so the layout is found through the
        // generated class and needs no resource id.
        val dataBinding = RvItemListTrackCollectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return TrackCollectionViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TrackCollectionViewHolder, position: Int) = holder.onBind(items[position])

    inner class TrackCollectionViewHolder(
            dataBinding: RvItemListTrackCollectionBinding
    ) : CustomViewHolder<Query, RvItemListTrackCollectionBinding>(dataBinding) {

        override fun onBind(item: Query) {
            dataBinding.query = item
            // gotoTrack runs before sendEvent, and both use the item captured at bind time.
            itemView.setSafeOnClickListener {
                listener.gotoTrack(item)
                // adapterPosition is read at click time, so it gives the row's current place and
                // can be RecyclerView.NO_POSITION during removal.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

}
