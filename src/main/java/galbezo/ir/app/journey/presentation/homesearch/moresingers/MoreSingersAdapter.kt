/*
 * Shows a list of Home rows in a RecyclerView. Rows whose row type is Product and whose display
 * type is Row become a titled, nested artist list, and all other rows become an empty placeholder.
 * getItemViewType picks the view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder routes by holder class. updateList diffs the held mutable list against a new
 * one before replacing its contents, and clicks go out through the optional MoreSingersCallback.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.ArtistRowListAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder

class MoreSingersAdapter(
    private val items: MutableList<Home>,
    val listener: MoreSingersCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than SINGER_ROW, including the -1 from getItemViewType, falls back to
     * the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGER_ROW -> SingerRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SingerRowViewHolder -> holder.onBind(getItem(position))
            is EmptyViewHolder -> holder.onBind(getItem(position))
        }
    }

    private fun getItem(position: Int): Home {
        return items[position]
    }

    /**
     * Be careful when using the getItemViewType() method. Make sure to return unique values for
     * each item type. Otherwise you'll end up with a nasty bug later on.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A row maps to SINGER_ROW only when both checks pass; for example, a Product row with a
        // null displayType yields -1 and so shows as empty.
        return when {
            (item.rowType == Home.RowType.Product.id) &&
                    (item.displayType?.name == Home.RowDisplayType.Row.name) -> SINGER_ROW
            else -> -1
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateList(newList: List<Home>) {
        // calculateDiff runs here, while items still holds the old rows. The callback keeps a
        // reference to that same list, so clearing it first would make the old list read as empty
        // or as the new one.
        val diffResult = DiffUtil.calculateDiff(CustomDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        // Notifications are dispatched after the contents are replaced, so getItemCount already
        // reports the new size when they arrive.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SingerRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        override fun onBind(item: Home) {
            with(viewBinding) {
                tvTitle.text = item.product?.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                // A new ArtistRowListAdapter is built on every bind. It receives the row, the
                // holder's adapter position and the row's query list, or an empty list when
                // product or query is null.
                rvTopArtist.adapter = ArtistRowListAdapter(
                    item,
                    adapterPosition,
                    item.product?.query ?: listOf(),
                    object : ArtistRowListAdapter.OnRowListItemListener {
                        override fun onItemClick(query: Query) {
                            listener?.gotoSingerPage(query)
                        }

                        override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
                        }
                    }
                )

                // Product detail opens only when the row's product and its id are non-null;
                // otherwise the click does nothing.
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    item.product?.id?.let {
                        listener?.gotoProductDetail(it)
                    }
                }
            }
        }
    }

    inner class CustomDiffUtil(
        private val oldList: List<Home>,
        private val newList: List<Home>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Full equality decides whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Rows count as the same item only when title, product and showType all match, so a
         * changed product shows up as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].title == newList[newItemPosition].title &&
                    oldList[oldItemPosition].product == newList[newItemPosition].product && oldList[oldItemPosition].showType == newList[newItemPosition].showType)
        }
    }

    companion object {
        private const val TAG = "MoreSingersAdapter"
        private const val SINGER_ROW = 3
    }
}
