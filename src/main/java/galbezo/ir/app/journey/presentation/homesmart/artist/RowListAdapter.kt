/*
 * Shows a list of Query items as name-only rows and reports each tap to an OnRowListItemListener.
 * The adapter is built with a Home and a position that it never uses for display; it only passes
 * them on, together with the tapped row's index, to the listener's sendEvent.
 */
package galbezo.ir.app.journey.presentation.homesmart.artist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * Items are read by index and never changed here, so the list must keep its size while the adapter
 * uses it.
 */
class RowListAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnRowListItemListener,
) : RecyclerView.Adapter<RowListAdapter.AlbumViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlbumViewHolder {
        val binding = RvItemListTopArtistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlbumViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(item)
    }


    inner class AlbumViewHolder(dataBinding: RvItemListTopArtistBinding) :
        CustomViewHolder<Query, RvItemListTopArtistBinding>(dataBinding) {
        override fun onBind(item: Query) {
            val dataBinding = viewBinding
            dataBinding.tvName.text = item.name
            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            itemView.setOnClickListener {
                listener.onItemClick(item)
                // Passes pos into the adapterPosition parameter and the row index into index.
                // adapterPosition is read at tap time, so it is the row's current position, or
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

    interface OnRowListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }


}
