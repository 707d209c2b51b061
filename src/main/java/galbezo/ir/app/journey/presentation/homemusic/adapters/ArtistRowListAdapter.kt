/*
 * Binds one home row's Query items to artist cards showing a name and an avatar. A tap calls
 * onItemClick with the item, then sendEvent with the row's Home, the row position passed in at
 * construction and the tapped item's position.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.RvItemListArtistRowBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class ArtistRowListAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnRowListItemListener
) :
    RecyclerView.Adapter<ArtistRowListAdapter.ArtistRowViewHolder>() {

    inner class ArtistRowViewHolder(dataBinding: RvItemListArtistRowBinding) :
        CustomViewHolder<Query, RvItemListArtistRowBinding>(dataBinding) {

        override fun onBind(item: Query) {
            viewBinding.apply {

                // A null name falls back to empty text, and this view is never hidden.
                tvArtistName.text = item.name ?: ""
                ivAvatar.loadImage(item.avatar)

                itemView.setSafeOnClickListener {
                    listener.onItemClick(item)

                    // adapterPosition is read inside the click handler, so it gives the holder's
                    // position at tap time rather than at bind time.
                    listener.sendEvent(
                        home = home,
                        adapterPosition = pos,
                        index = adapterPosition
                    )
                }

            }

        }


    }

    interface OnRowListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistRowViewHolder =
        ArtistRowViewHolder(
            RvItemListArtistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ArtistRowViewHolder, position: Int) {
        holder.onBind(items[position])
    }
}
