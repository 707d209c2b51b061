/*
 * Shows a fixed list of Query items as data-bound product rows and passes taps to a listener. Each
 * row binds its Query to the layout. A tap opens that track and then reports the enclosing home,
 * its position and the tapped row index.
 */
package galbezo.ir.app.journey.presentation.homenormal.tracklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvHolderItemListProductBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are not shown in any row; they are only passed back with click events.
 */
class TrackAdapter(private val home: Home, private val pos: Int, private val items: List<Query>, private val listener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener) : RecyclerView.Adapter<TrackAdapter.CategoryViewHolder>() {

    companion object {
        private val TAG = TrackAdapter::class.java.simpleName
    }

    inner class CategoryViewHolder(dataBinding: RvHolderItemListProductBinding) : CustomViewHolder<Query, RvHolderItemListProductBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.query = item
            itemView.setOnClickListener { v ->
                listener.gotoTrack(item)
                // adapterPosition is read at click time, so it gives the row's current index, or
                // -1 if the holder is no longer bound.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
            DataBindingUtil.inflate<RvHolderItemListProductBinding>(
                    LayoutInflater.from(parent.context), R.layout.rv_holder_item_list_product, parent, false).let { binding ->
                CategoryViewHolder(binding)
            }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.onBind(items[position])
    }

}
