/*
 * Shows the Query items of one home section in a RecyclerView and inflates
 * rv_holder_item_list_product for each row. On bind, it sets the row's query and a click handler.
 * A click first calls gotoTrack with that query and then sendEvent with the section's home, the
 * section index pos and the clicked row's position. Both callbacks go to the
 * OnNormalFragmentInteractionListener passed in.
 */
package galbezo.ir.app.journey.presentation.homenormal.adapters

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
 * The home and pos fields are not used for display and are only passed unchanged to sendEvent.
 */
class TrackAdapter(
        internal val home: Home,
        internal val pos: Int,
        private val items: List<Query>,
        internal val listener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener
) : RecyclerView.Adapter<TrackAdapter.CategoryViewHolder>() {

    companion object {
        private val TAG = TrackAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val dataBinding = DataBindingUtil.inflate<RvHolderItemListProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_holder_item_list_product,
                parent,
                false
        )
        return CategoryViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TrackAdapter.CategoryViewHolder, position: Int) = holder.onBind(items[position])

    inner class CategoryViewHolder(
            dataBinding: RvHolderItemListProductBinding
    ) : CustomViewHolder<Query, RvHolderItemListProductBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.query = item
            // The handler is replaced on every bind, so it always refers to the row's current
            // item.
            itemView.setOnClickListener {
                listener.gotoTrack(item)
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // reflects moves since binding and can be RecyclerView.NO_POSITION if the row is
                // being removed.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }
}
