/*
 * Binds a list of Query items to rows for one home section, each showing a name, an avatar and an
 * optional singer name. A tap reports the item through onItemClick and then the section and
 * positions through sendEvent.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are only passed back through sendEvent and are never shown.
 */
class RowListAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnRowListItemListener
) :
    RecyclerView.Adapter<RowListAdapter.RowListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowListViewHolder {
        return RowListViewHolder(
            RvItemListTopArtistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowListViewHolder, position: Int) =
        holder.onBind(items[position])

    inner class RowListViewHolder(dataBinding: RvItemListTopArtistBinding) :
        CustomViewHolder<Query, RvItemListTopArtistBinding>(dataBinding) {
        override fun onBind(item: Query) {

            viewBinding.apply {
                tvName.text = item.name ?: ""
                tvArtistName.apply {
                    text = item.singer?.name ?: ""
                    // A null or empty singer name passes false here; the line above has already
                    // turned a null name into the empty string, so the label never gets null text.
                    ifTrueThenVisibleElseGone(!item.singer?.name.isNullOrEmpty())
                }
                ivAvatar.loadImage(item.avatar)
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // pos goes to the parameter named adapterPosition and this row's position to
                // index, read at tap time, so it reflects where the row sits then rather than when
                // it was bound.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }

    }

    interface OnRowListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
