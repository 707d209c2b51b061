/*
 * Shows a home screen as a list of Home rows and picks each row's view from its rowType and
 * displayType ids. A tone row shown as a row gets a nested tone list, and a collection row shown
 * as a banner gets a horizontal snapping slider. Every other pairing falls back to an empty
 * holder. Holders send clicks, events and status requests to the optional GroupsHomeCallback.
 * updateList changes the backing list in place and then dispatches a DiffUtil result.
 */
package galbezo.ir.app.journey.presentation.groups.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderListGroupTonesBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.CollectionBannerAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration

class GroupsHomeAdapter(items: MutableList<Home>, val listener: GroupsHomeCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list instance, not a copy, so the clear and refill in updateList also
     * change the list the caller passed in.
     */
    private val items: MutableList<Home> = items
    /**
     * One decoration is shared by every banner row this adapter binds; each banner row holder
     * keeps its own snap helper.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()


    /**
     * The view type comes from getItemViewType; -1 or any unknown value inflates the no-result
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COLLECTION_SLIDER -> {
                CollectionBannerViewHolder(
                    RvHolderItemCollectionSliderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            TYPE_TONE_LIST -> {
                GroupsToneListViewHolder(
                    RvHolderListGroupTonesBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            else -> EmptyViewHolder(
                HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

    }

    /**
     * Returns -1 for any pairing not handled here. For example, a Tone row with a Banner display
     * type gets -1, and onCreateViewHolder turns that into an EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)
        // A null displayType gives a null id, which matches neither expected id, so the row
        // resolves to -1.
        val displayTypeId = item.displayType?.id
        return when (item.rowType) {
            Home.RowType.Tone.getId() -> {
                if (displayTypeId == Home.RowDisplayType.Row.getId()) {
                    TYPE_TONE_LIST
                } else {
                    -1
                }
            }
            Home.RowType.Collection.getId() -> {
                if (displayTypeId == Home.RowDisplayType.Banner.getId()) {
                    TYPE_COLLECTION_SLIDER
                } else {
                    -1
                }
            }
            else -> -1
        }
    }

    private fun getItem(position: Int): Home {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder class picked in onCreateViewHolder decides which onBind runs; each holder gets
     * the raw Home at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupsToneListViewHolder -> {
                holder.onBind(getItem(position))
            }
            is CollectionBannerViewHolder -> {
                holder.onBind(getItem(position))
            }
            is EmptyViewHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }

    /**
     * The diff must be computed before clear(), because CustomDiffUtil reads items directly and
     * would see an empty old list afterwards. Dispatch comes after the refill so getItemCount
     * already reports the new size when the notifications arrive.
     */
    fun updateList(newList: List<Home>) {
        val diffCallback = CustomDiffUtil(items, newList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this@GroupsHomeAdapter)
    }

    inner class GroupsToneListViewHolder(itemView: RvHolderListGroupTonesBinding) :
        CustomViewHolder<Home, RvHolderListGroupTonesBinding>(itemView) {
        /**
         * Replaced on every bind. The action listener registered in onBind reads this field when
         * it fires, so status updates reach whichever adapter this holder bound last. With no
         * callback it stays null and rvList gets no adapter.
         */
        var adapter: GroupsHomeToneListAdapter? = null

        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title ?: ""
            // adapterPosition is captured at bind time and passed to the nested adapter as this
            // row's position.
            adapter = listener?.let {
                GroupsHomeToneListAdapter(
                    item,
                    adapterPosition,
                    (item.product?.query ?: listOf()).toMutableList(),
                    listener = it
                )
            }
            // A missing product title becomes an empty string here and in the registration below,
            // so all untitled rows share one key.
            listener?.fetchLatestStatus(item.product?.title ?: "")
            // Registration is keyed by title. This holder's listener forwards result, play-status
            // and stop-all calls to the nested adapter.
            listener?.setGroupToneListener(item.product?.title.orEmpty(), object : GroupsToneActionListener {
                override fun onResult(query: Query) {
                    adapter?.updatePlayStatus(query)
                }

                override fun onUpdatePlayStatus(query: Query, playStatus: Boolean) {
                    adapter?.updatePlayStatus(query, playStatus)
                }

                override fun stopAllPlayStatus() {
                    adapter?.stopAllPlayStatus()
                }
            })
            viewBinding.rvList.setHasFixedSize(true)

            viewBinding.rvList.adapter = adapter
            // Does nothing when the row has no product; otherwise it opens the full tone list
            // first and then sends the "more" event with the current position.
            viewBinding.ivMore.setSafeOnClickListener {
                item.product?.let {
                    listener?.gotoGroupsToneList(it)
                    listener?.sendEventMore(item, adapterPosition)
                }
            }
        }
    }

    inner class CollectionBannerViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        /**
         * Each banner holder owns one helper, which is reused across rebinds of that holder.
         */
        private val snapHelper = PagerSnapHelper()

        override fun onBind(item: Home) {
            viewBinding.homeSliderRecyclerView.adapter =
                CollectionBannerAdapter(
                    item.collection?.products ?: listOf(),
                    object : CollectionBannerAdapter.OnSliderItemListener {
                        override fun onItemClick(product: Product) {
                            // A null clickable counts as not clickable, so only products
                            // explicitly marked true open their URL.
                            if (product.clickable == true) {
                                listener?.goToBannerUrl(product)
                            }
                        }

                    })
            // The decoration object is shared, so removing it first keeps a rebound slider from
            // carrying it twice.
            viewBinding.homeSliderRecyclerView.removeItemDecoration(linearPagerDecorator)
            viewBinding.homeSliderRecyclerView.addItemDecoration(linearPagerDecorator)
            // The slider is laid out left-to-right whatever the surrounding layout direction is.
            viewBinding.homeSliderRecyclerView.layoutDirection = View.LAYOUT_DIRECTION_LTR

            // Each holder attaches its own helper, so every bound slider snaps. Attaching again
            // to the same slider has no effect.
            snapHelper.attachToRecyclerView(viewBinding.homeSliderRecyclerView)

        }
    }

    /**
     * Identity is title plus product plus showType, while content equality compares whole Home
     * values with equals. A row whose title, product and showType match but whose other fields
     * differ is reported as changed rather than moved or replaced.
     */
    inner class CustomDiffUtil(private val oldList: List<Home>, private val newList: List<Home>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].title == newList[newItemPosition].title) && (oldList[oldItemPosition].product == newList[newItemPosition].product) && (oldList[oldItemPosition].showType == newList[newItemPosition].showType)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition] // If the items are the same, you can check their contents
        }
    }

    companion object {
        /**
         * View type ids; -1 is left for rows that get the empty holder.
         */
        private const val TYPE_COLLECTION_SLIDER = 8
        private const val TYPE_TONE_LIST = 17
        private val TAG = GroupsHomeAdapter::class.java.simpleName.toString()

    }
}
