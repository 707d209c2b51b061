/*
 * Binds the Query items of one home row to cards showing a name, formatted album singers and an
 * avatar. A tap calls the listener twice: first onItemClick with the item, then sendEvent with the
 * row's Home, the row position given at construction and the item's own position.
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

class AlbumListItemsAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnListItemListener
) :
    RecyclerView.Adapter<AlbumListItemsAdapter.AlbumListItemViewHolder>() {

    inner class AlbumListItemViewHolder(dataBinding: HolderListItemBinding) :
        CustomViewHolder<Query, HolderListItemBinding>(dataBinding) {

        override fun onBind(item: Query) {
            viewBinding.apply {

                // A null name is shown as empty text.
                tvName.text = item.name ?: ""
                tvArtistName.text = item.getAlbumSingersFormatted()
                // Both branches set visibility because holders are recycled. A holder hidden for
                // one item must be shown again when it is bound to an item that has singers.
                if (item.getAlbumSingersFormatted().isEmpty()) {
                    tvArtistName.makeGone()
                } else {
                    tvArtistName.visibility = View.VISIBLE
                }
                ivAvatar.loadImage(item.avatar)

                itemView.setSafeOnClickListener {
                    listener.onItemClick(item)

                    // pos identifies the row in the outer list, while index is this item's
                    // position inside the row, read when the tap happens.
                    listener.sendEvent(
                        home = home,
                        adapterPosition = pos,
                        index = adapterPosition
                    )
                }

            }

        }


    }

    interface OnListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumListItemViewHolder =
        AlbumListItemViewHolder(
            HolderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AlbumListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }
}
