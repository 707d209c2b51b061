/*
 * Lists Query rows with a subtitle, an optional artist name and an avatar, and reports taps.
 * onBindViewHolder hands items[position] to the holder, which fills the views and installs a click
 * listener. The listener first gets the query through onItemClick. It then gets sendEvent with the
 * home and pos given to the constructor and the row's position, which is read when the click
 * happens.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderListItemBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class ListItemsAdapter(private val home: Home, private val pos: Int, private val items: List<Query>, val listener: OnListItemListener) : RecyclerView.Adapter<ListItemsAdapter.ListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val dataBinding = HolderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListItemViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * In sendEvent, adapterPosition receives the adapter's pos and index receives the row
     * position.
     */
    interface OnListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }

    inner class ListItemViewHolder(dataBinding: HolderListItemBinding) : CustomViewHolder<Query, HolderListItemBinding>(dataBinding) {
        override fun onBind(item: Query) {
            with(viewBinding) {
                // A missing subtitle or singer name falls back to empty text.
                tvName.text = item?.subtitle ?: ""
                tvArtistName.text = item?.singer?.name ?: ""
                // The artist line is hidden when the name is null or empty. Otherwise it is made
                // visible again, because a recycled holder may still be hidden from an earlier
                // bind.
                if (item?.singer?.name.isNullOrEmpty())
                    tvArtistName.makeGone()
                else
                    tvArtistName.visibility = View.VISIBLE
                ivAvatar.loadImage(item.avatar)
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // adapterPosition is read when the click happens, not at bind time, so it follows
                // later moves of the row.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }
}
