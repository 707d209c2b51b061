/*
 * Shows the video home screen as a vertical list of Home rows, drawing each row as a horizontal
 * video row, a banner slider, or an empty placeholder. getItemViewType turns a row's rowType and
 * displayType into a code, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder passes the row to the holder. Each holder builds a new inner adapter on every
 * bind and sends clicks and events to the optional VideoHomeCallback. updateList replaces the
 * shared items list and applies a DiffUtil result.
 */
package galbezo.ir.app.journey.presentation.homevideo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionBannerAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.VideoRowAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration

/**
 * The list is held by reference and rewritten in place by updateList, so the caller's list changes
 * as well.
 */
class VideoHomeAdapter(private val items: MutableList<Home>, val videoListener: VideoHomeCallback?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "VideoHomeAdapter"
    }

    /**
     * One decoration instance is shared by all banner holders of this adapter.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 18 and 8 must match the codes from getItemViewType; any other code, including -1,
            // falls to the empty holder.
            18 -> VideoRowViewHolder(
                RvHolderItemListTopArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            8 -> CollectionBannerViewHolder(
                RvHolderItemCollectionSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> EmptyViewHolder(HolderResultNoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * For example, a Collection row shown as Banner gives 8, while a Video row shown as Banner, or
     * any row with a null displayType, gives -1 and shows the no-item layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.rowType == Home.RowType.Collection.id && item.displayType?.name == Home.RowDisplayType.Banner.name -> 8
            item.rowType == Home.RowType.Video.id && item.displayType?.name == Home.RowDisplayType.ScrollRow.name -> 18
            else -> -1
        }
    }

    private fun getItem(position: Int): Home = items[position]
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionBannerViewHolder -> holder.onBind(getItem(position))
            is VideoRowViewHolder -> holder.onBind(getItem(position))
            is EmptyViewHolder -> holder.onBind(getItem(position))
        }
    }

    inner class VideoRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        override fun onBind(item: Home) {
            with(viewBinding) {
                tvTitle.text = item.product?.title ?: ""
                rvTopArtist.setHasFixedSize(true)
                // The inner list comes from the product's queries, or is empty when the product is
                // missing; its clicks carry this row's bindingAdapterPosition.
                rvTopArtist.adapter = VideoRowAdapter(
                    item, bindingAdapterPosition, item.product?.query ?: emptyList(),
                    listener = object : VideoRowAdapter.OnVideoRowItemListener {
                        override fun onItemClick(query: Query) {
                            videoListener?.gotoVideoDetailPage(query)
                        }

                        override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
                            videoListener?.onItemClickEvent(home, adapterPosition, index)
                        }

                    }
                )
                // The more-click event is sent whenever the product exists, even if it has no id
                // and no page opens; a null title arrives as the text "null".
                smartAdapterArtistListImageView.setSafeOnClickListener {
                    if (item.product != null) videoListener?.let {
                        item.product?.id?.let { productId -> it.gotoProductDetailPage(productId) }
                        videoListener.onMoreClickEvent(
                            item.product?.title.toString(),
                            item.rowTypeTitle,
                            bindingAdapterPosition
                        )
                    }
                }
            }
        }
    }


    inner class CollectionBannerViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        private val snapHelper = PagerSnapHelper()

        override fun onBind(item: Home) {
            with(viewBinding) {
                homeSliderRecyclerView.apply {
                    adapter = CollectionBannerAdapter(
                        item.collection?.containers?.filterNotNull() ?: emptyList(),
                        object : CollectionBannerAdapter.OnSliderItemListener {
                            override fun onItemClick(container: Container, index: Int) {
                                // The banner event is sent on every tap, but only clickable ==
                                // true navigates; a null title or url reaches the event as "null".
                                videoListener?.onBannerClickEvent(
                                    container.product?.title.toString(),
                                    container.url.toString(),
                                    bindingAdapterPosition,
                                    index
                                )
                                if (container.clickable == true) videoListener?.goToBannerUrl(container.url)
                            }
                        }
                    )
                    // Removing it first keeps a rebound slider from drawing the indicator twice.
                    removeItemDecoration(linearPagerDecorator)
                    addItemDecoration(linearPagerDecorator)
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // Each holder attaches its own helper, so every bound slider snaps. Attaching again
                // to the same slider has no effect.
                snapHelper.attachToRecyclerView(homeSliderRecyclerView)
            }
        }
    }

    /**
     * The diff is computed before clear because CustomDiffUtil reads items as its old list by
     * reference. Passing the adapter's own list as newList would leave it empty.
     */
    fun updateList(newList: List<Home>) {
        val diff = DiffUtil.calculateDiff(CustomDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }


    inner class CustomDiffUtil(
        private val oldList: List<Home>, private val newList: List<Home>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Rows are the same item when title, product and showType all match; areContentsTheSame
         * then uses Home equality to decide on a rebind.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].title == newList[newItemPosition].title
                    && oldList[oldItemPosition].product == newList[newItemPosition].product
                    && oldList[oldItemPosition].showType == newList[newItemPosition].showType)
        }
    }

}
