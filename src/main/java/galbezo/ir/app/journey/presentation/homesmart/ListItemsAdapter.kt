/*
 * Displays a fixed list of Query entries, one row per entry showing its name and singer name. A
 * row click calls the listener twice, first with the Query, then as an event carrying the home,
 * the pos given at construction and the row's index.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderListItemBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are not displayed; they only travel back unchanged through sendEvent.
 */
class ListItemsAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnListItemListener

) :
    RecyclerView.Adapter<ListItemsAdapter.ListItemViewHolder>() {

    interface OnListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding =
            HolderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListItemViewHolder(binding)


    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {

        holder.onBind(items[position])


    }

    inner class ListItemViewHolder(dataBinding: HolderListItemBinding) :
        CustomViewHolder<Query, HolderListItemBinding>(dataBinding) {
        override fun onBind(item: Query) {

            viewBinding.tvName.text = item.name; viewBinding.tvArtistName.text = item.singer?.name

            // Hide the artist label when there is no singer or no singer name
            if (item.singer?.name.isNullOrEmpty()) {
                viewBinding.tvArtistName.visibility = View.GONE
            } else {
                // Visibility is set in both branches because holders are reused, so a label hidden
                // for an earlier item must be shown again.
                viewBinding.tvArtistName.visibility = View.VISIBLE
            }
            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // adapterPosition is read at click time, and it can be RecyclerView.NO_POSITION if
                // the holder is no longer bound.
                listener.sendEvent(home, pos, adapterPosition)
            }

        }
    }
}
