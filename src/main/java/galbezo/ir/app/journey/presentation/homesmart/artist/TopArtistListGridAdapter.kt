/*
 * Shows Query items in grid cells through a data-binding variable and sends each tapped item to an
 * OnListItemListener. Each bind hands the whole Query to the layout, then sets whether the
 * artist-name view shows. Taps only forward the item; nothing in the adapter changes.
 */
package galbezo.ir.app.journey.presentation.homesmart.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListGridArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.view.CustomViewHolder

class TopArtistListGridAdapter(
    private val items: List<Query>,
    private val listener: OnListItemListener,
) : RecyclerView.Adapter<TopArtistListGridAdapter.AlbumViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlbumViewHolder {
        val binding = RvItemListGridArtistBinding.inflate(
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


    inner class AlbumViewHolder(dataBinding: RvItemListGridArtistBinding) :
        CustomViewHolder<Query, RvItemListGridArtistBinding>(dataBinding) {
        override fun onBind(item: Query) {
            val dataBinding = viewBinding as RvItemListGridArtistBinding
            // The layout reads its fields from this variable, so every binding of text and images
            // happens in the XML.
            dataBinding.query = item
            // Visibility is set in both branches because holders are recycled. Without the else, a
            // cell that once hid a missing singer name would stay hidden for an item that has one.
            // A null singer, a null name and an empty name all count as missing.
            if (item.singer?.name.isNullOrEmpty()) {
                dataBinding.tvArtistName.visibility = View.GONE
            } else {
                dataBinding.tvArtistName.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    interface OnListItemListener {
        fun onItemClick(query: Query)
    }


}
