/*
 * Shows a home list whose first row is a horizontally snapping banner carousel and whose later
 * rows are single campaign images. Taps in either kind of row go to the optional UgcHomeCallback.
 * updateList compares the held list with a new one through CustomDiffUtil, refills the held list,
 * then sends row-level changes. Every banner bind reuses one shared indicator decoration and one
 * PagerSnapHelper.
 */
package galbezo.ir.app.journey.presentation.ugc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvItemUgcCampaignBinding
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionBannerAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration
import coil.Coil
import coil.request.LoadRequestBuilder
import ritm.center.core.util.doIfTrue

/**
 * updateList clears and refills this exact list, so the caller's list changes too. When
 * ugcListener is null, taps are ignored.
 */
class UgcHomeAdapter(
    private val items: MutableList<Home>,
    private val ugcListener: UgcHomeCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are created once per adapter and shared by every banner bind, not created per holder.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()
    private val snapHelper = PagerSnapHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val itemViewBinding = RvHolderItemCollectionSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CollectionBannerViewHolder(itemViewBinding)
            }
            else -> {
                val itemViewBinding = RvItemUgcCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CampaignViewHolder(itemViewBinding)
            }
        }
    }

    /**
     * Only position 0 is a banner. With three items, positions 1 and 2 are campaign rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> TYPE_BANNER
            else -> TYPE_CAMPAIGN
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionBannerViewHolder -> {
                holder.onBind(items[position])
            }
            is CampaignViewHolder -> {
                // Campaign rows bind the item at their own position, so position 1 binds items[1].
                holder.onBind(items[position])
            }
        }
    }

    fun updateList(newList: List<Home>) {
        // The diff runs while items still holds the old contents, because CustomDiffUtil reads
        // this same list object. The updates are dispatched only after the refill, so any rebinds
        // they trigger read the new data.
        val result = DiffUtil.calculateDiff(CustomDiffUtil(items, newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    inner class CollectionBannerViewHolder(itemView : RvHolderItemCollectionSliderBinding) : CustomViewHolder<Home,RvHolderItemCollectionSliderBinding>(itemView){
        override fun onBind(item: Home) {
            viewBinding.run {
                homeSliderRecyclerView.apply {
                    // A null collection or null containers give an empty carousel, and null
                    // container entries are dropped.
                    adapter =
                        CollectionBannerAdapter(item.collection?.containers?.filterNotNull() ?: listOf(),
                            object : CollectionBannerAdapter.OnSliderItemListener {
                                override fun onItemClick(container: Container, position: Int) {
                                    // A tap is forwarded only when clickable is true. A missing
                                    // url or product title is sent as an empty string, along with
                                    // the slide position.
                                    container.clickable.doIfTrue {
                                        ugcListener?.goToBannerUrl(container.url ?: "", container.product?.title?:"",position)
                                    }
                                }
                            })
                    // Removing first keeps repeated binds from stacking several copies of the
                    // indicator on the same RecyclerView.
                    removeItemDecoration(linearPagerDecorator)
                    addItemDecoration(linearPagerDecorator)
                    // This keeps the carousel and its indicator left-to-right even under a
                    // right-to-left layout.
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    `snapHelper`.attachToRecyclerView(this)
                }
            }
        }
    }


    inner class CampaignViewHolder(
        itemView: RvItemUgcCampaignBinding
    ) : CustomViewHolder<Home, RvItemUgcCampaignBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.run {
                // Only the first container is used. If there is none, the row gets no click
                // listener and no image request.
                val container = item.collection?.containers?.firstOrNull()
                container?.apply {
                    itemView.setSafeOnClickListener {
                        // The flag is read when the tap happens, from the container captured at
                        // bind time.
                        if ( clickable == true) {
                            ugcListener?.goToCampaignPage(url?:"")
                        }
                    }
                    val imageLoader = Coil.imageLoader(ivBanner.context)
                    // Loads avatar into ivBanner with a 250 ms crossfade, and shows the taupeGray
                    // colour if loading fails.
                    val request = LoadRequestBuilder(ivBanner.context, imageLoader.defaults)
                        .data(avatar)
                        .target(ivBanner)
                        .crossfade(250)
                        .error(R.color.taupeGray)
                        .build()
                    imageLoader.execute(request)
                }
            }
        }
    }

    inner class CustomDiffUtil(
        private var oldList: List<Home>,
        private var newList: List<Home>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size
        /**
         * Rows count as the same item when title, product and showType all match. For example, a
         * changed title is treated as a removal plus an insertion, not as an update.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title
                    && oldList[oldItemPosition].product == newList[newItemPosition].product
                    && oldList[oldItemPosition].showType == newList[newItemPosition].showType
        }

        /**
         * Contents are compared with the full equals of Home, so any changed field rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_CAMPAIGN = 2
    }
}
