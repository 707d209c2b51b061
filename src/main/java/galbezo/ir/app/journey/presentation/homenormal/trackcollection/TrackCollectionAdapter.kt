/*
 * Shows the Query items of one Home section as rows. A row tap does two things: it hands the Query
 * to the listener to open it, and it sends an event that names the section and the row.
 */
package galbezo.ir.app.journey.presentation.homenormal.trackcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTrackCollectionBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are not used for binding. They are passed unchanged into each sendEvent call, so
 * every row of this adapter reports the same section.
 */
class TrackCollectionAdapter(
    val home: Home,
    val pos: Int,
    private val items: List<Query>,
    val listener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener
) :
    RecyclerView.Adapter<TrackCollectionAdapter.TrackCollectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackCollectionViewHolder {
        // Inflates through the generated binding class instead of a layout id. attachToRoot is
        // false because RecyclerView attaches the row.
        val binding = RvItemListTrackCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TrackCollectionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TrackCollectionViewHolder, position: Int) =
        holder.onBind(items[position])


    inner class TrackCollectionViewHolder(dataBinding: RvItemListTrackCollectionBinding) :
        CustomViewHolder<Query, RvItemListTrackCollectionBinding>(dataBinding) {

        override fun onBind(item: Query) {
            dataBinding.query = item
            itemView.setOnClickListener {
                listener.gotoTrack(item)
                // adapterPosition is read when the click happens, so it gives the row's current
                // position in the adapter, not the position it had when bound.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }
}
