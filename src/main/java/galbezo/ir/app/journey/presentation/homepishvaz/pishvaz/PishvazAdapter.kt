/*
 * Builds the pishvaz home list from a list of Home rows plus one extra dashboard options row that
 * is not part of that list. Setting items decides whether the first row is a banner and then
 * redraws everything, while updateDashboard redraws only the options row. getItemViewType turns
 * each adapter position into a row kind, and onBindViewHolder turns the same position back into a
 * list index, so the two must stay in step. The holders pass user actions to the optional
 * PishvazCallback, and tone rows also register a listener keyed by title through it to receive
 * play status updates.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderListGroupTonesBinding
import galbezo.ir.app.journey.databinding.RvItemPishvazItemsBinding
import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionBannerAdapter
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration
import kotlin.properties.Delegates
import ritm.center.core.util.doIfTrue

class PishvazAdapter(val listener: PishvazCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One decoration instance is reused by every banner slider this adapter binds.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()


    // A leading collection row is shown as a banner above the options row.
    var items: List<Home> by Delegates.observable(emptyList()) { _, _, newValue ->
        isFirstBannerAvailable = newValue.isNotEmpty() && getItem(0).rowType == Home.RowType.Collection.id
        // Inside the observer, items already holds newValue, so getItem(0) reads the new list. The
        // flag is set before the redraw so getItemViewType sees the new layout. An empty list
        // leaves only the options row.
        notifyDataSetChanged()
    }

    internal var isFirstBannerAvailable = false

    private var mDashboard: PishvazDashboard = PishvazDashboard()

    fun updateDashboard(dashboard: PishvazDashboard) {
        mDashboard = dashboard
        // The options row sits at position 1 behind a leading banner and at 0 otherwise.
        notifyItemChanged(if (isFirstBannerAvailable) 1 else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> CollectionBannerViewHolder(RvHolderItemCollectionSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_OPTIONS -> PishvazOptionsViewHolder(RvItemPishvazItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_TONE_LIST -> PishvazToneListViewHolder(RvHolderListGroupTonesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(HolderResultNoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * With a leading banner the order is banner 0, options 1, then items[1] at 2. Without one it
     * is options 0, then items[0] at 1. Either way every position after the options row shows
     * items[position - 1].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && isFirstBannerAvailable -> TYPE_BANNER
            position == 0 && !isFirstBannerAvailable -> TYPE_OPTIONS
            position == 1 && isFirstBannerAvailable -> TYPE_OPTIONS
            // For example, with no leading banner, position 3 checks items[2], and a Tone row
            // displayed as Row becomes a tone list.
            position > 0 && getItem(position - 1).rowType == Home.RowType.Tone.id &&
                    getItem(position - 1).displayType?.name == Home.RowDisplayType.Row.name ->
                TYPE_TONE_LIST
            // Rows that match neither pair, including rows with a null displayType, fall through
            // to TYPE_UNKNOWN.
            position > 0 && getItem(position - 1).rowType == Home.RowType.Collection.id &&
                    getItem(position - 1).displayType?.name == Home.RowDisplayType.Banner.name ->
                TYPE_BANNER
           else -> TYPE_UNKNOWN
        }
    }

    internal fun getItem(position: Int): Home = items[position]

    /**
     * The extra one is the dashboard options row, which is present even when items is empty.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A banner at position 0 binds items[0], and one further down binds items[position - 1].
        // Holders of any other kind, such as the empty holder, are left unbound.
        when (holder) {
            is CollectionBannerViewHolder -> holder.onBind(getItem(if (position == 0) 0 else position - 1))
            is PishvazOptionsViewHolder -> holder.onBind(mDashboard)
            is PishvazToneListViewHolder -> holder.onBind(getItem(position - 1))
        }
    }

    inner class CollectionBannerViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        private val snapHelper = PagerSnapHelper()

        override fun onBind(item: Home) {
            viewBinding.homeSliderRecyclerView.apply {

                // A new slider adapter is built on every bind from the non-null containers, or
                // from an empty list when the row has no collection.
                adapter = CollectionBannerAdapter(item.collection?.containers?.filterNotNull() ?: emptyList(), object : CollectionBannerAdapter.OnSliderItemListener {
                    override fun onItemClick(container: Container, index: Int) {
                        container.clickable.doIfTrue {
                            // Clicks on non-clickable containers are ignored. A url containing
                            // collection-container opens the container's product by id, and any
                            // other url is opened as given. A missing id or url does nothing.
                            if (container.url?.contains("collection-container") == true) {
                                container.product?.id?.let { listener?.gotoProductDetail(it) }
                            } else container.url?.let { listener?.gotoCustomUrl(it) }
                        }
                    }
                })
                // The decoration is shared by every banner holder. Removing first keeps a
                // rebound, recycled view from stacking a second indicator.
                removeItemDecoration(linearPagerDecorator)
                addItemDecoration(linearPagerDecorator)
                // Forces left-to-right layout on the slider whatever the surrounding layout
                // direction is.
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                // Each holder attaches its own helper, so every bound slider snaps. Attaching again
                // to the same slider has no effect.
                snapHelper.attachToRecyclerView(this)
            }
        }
    }

    inner class PishvazToneListViewHolder(itemView: RvHolderListGroupTonesBinding) : CustomViewHolder<Home, RvHolderListGroupTonesBinding>(itemView) {

        /**
         * The status listener below reads this holder field, so its callbacks always reach the
         * adapter from the latest bind. It stays null when there is no listener.
         */
        var adapter: PishvazHomeToneAdapter? = null

        override fun onBind(item: Home) {
            viewBinding.apply {
                tvTitle.text = item.product?.title ?: ""
                // At most five queries are shown. onEach sets songType on the Query objects
                // themselves, so the objects held by the product change too.
                val queryToAdapter = item.product?.query?.take(5)?.onEach { it.songType = 2 } ?: emptyList()
                adapter = listener?.let { PishvazHomeToneAdapter(item, bindingAdapterPosition, queryToAdapter, it) }
                // The title is the key both for fetching the latest status and for registering the
                // listener, and a missing title becomes an empty string.
                listener?.fetchLatestStatus(item.product?.title ?: "")
                listener?.setPishvazToneListener(item.product?.title ?: "", object : PishvazHomeToneActionListener {
                    override fun onResult(query: Query) {
                        adapter?.updatePlayStatus(query)
                    }

                    override fun onUpdatePlayStatus(query: Query, isPlaying: Boolean) {
                        adapter?.updatePlayStatus(query, isPlaying)
                    }

                    override fun stopAllPlayStatus() {
                        adapter?.stopAllPlayStatus()
                    }

                })

                rvList.apply {
                    setHasFixedSize(true)
                    // The qualifier is needed because inside rvList.apply a bare adapter would
                    // mean the RecyclerView's own property.
                    adapter = this@PishvazToneListViewHolder.adapter
                }
                ivMore.setSafeOnClickListener {
                    item.product?.let {
                        // Product detail opens only when productId is present, but the more event
                        // is sent for any product, using the holder's position at click time.
                        if (it.productId != null) listener?.gotoProductDetail(it.productId)
                        listener?.sendEventMore(it.title.toString(), bindingAdapterPosition)
                    }
                }
            }
        }

    }

    inner class PishvazOptionsViewHolder(itemView: RvItemPishvazItemsBinding) :
        CustomViewHolder<PishvazDashboard?, RvItemPishvazItemsBinding>(itemView) {

        override fun onBind(item: PishvazDashboard?) {
            val binding = viewBinding
            item?.tones.let {
                // Only positive counts are written; null or zero leaves whatever text the view
                // already shows.
                if (it != null && it > 0) binding.tvMtCutsCount.text = it.toString()
            }
            item?.ugc.let {
                if (it != null && it > 0) binding.tvUgcCount.text = it.toString()
            }
            item?.groups.let {
                if (it != null && it > 0) binding.tvGroupsCount.text = it.toString()
            }

            // Click handlers are set again on each bind and go to the listener, doing nothing when
            // it is null.
            binding.containerActiveTones.setSafeOnClickListener { listener?.onActiveTonesClick() }
            binding.containerInstants.setSafeOnClickListener { listener?.onTemplateListClick() }
            binding.containerMyCuts.setSafeOnClickListener { listener?.onMyCutsClick() }
            binding.containerUgc.setSafeOnClickListener { listener?.onUgcClick() }
            binding.containerGroups.setSafeOnClickListener { listener?.onGroupsClick() }
        }
    }

    companion object {
        private const val TAG = "PishvazAdapter"
        private const val TYPE_BANNER = 0
        private const val TYPE_OPTIONS = 1
        private const val TYPE_TONE_LIST = 2
        /**
         * onCreateViewHolder has no branch for this value, so it lands in the else branch and gets
         * an EmptyViewHolder.
         */
        private const val TYPE_UNKNOWN = -1
    }
}
