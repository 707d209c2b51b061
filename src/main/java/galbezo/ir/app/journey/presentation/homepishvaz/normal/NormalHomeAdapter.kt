/*
 * Shows a home feed in a RecyclerView where each adapter position past the first maps to the Home
 * at position minus one, with an options row inserted at position 1 and the category strip fixed
 * at position 2. getItemViewType picks a holder kind from each Home's row type and display type.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the mapped Home to
 * that holder. Each holder fills nested lists or views and sends taps to the optional
 * NormalHomeCallback through null-safe calls, so with no callback the taps are ignored. updateList
 * diffs the old and new lists with the options gap inserted, then swaps the contents and
 * dispatches the changes.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListCategoryBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListCollectionBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListGridArtistBinding
import galbezo.ir.app.journey.databinding.RvItemNormalOptionsBinding
import galbezo.ir.app.journey.databinding.RvItemSingleProductBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.presentation.homemusic.adapters.TopArtistListGridAdapter
import galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters.CategoryAdapter
import galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters.NormalCutAdapter
import galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters.SliderAdapter
import galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters.TrackCollectionAdapter
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration

/**
 * The adapter keeps the list passed in rather than a copy: updateList clears and refills that same
 * instance, so the caller's list changes too.
 */
class NormalHomeAdapter(
    private val items: MutableList<Home>,
    private val normalListener: NormalHomeCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One decoration instance is shared by every slider holder; see the remove-then-add in
     * CollectionSliderViewHolder.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()

    /**
     * Holds the active-tones container once the options row has been bound and is null before
     * that; nothing here resets it to null.
     */
    var optionsView: View? = null
        private set

    /**
     * Any view type without a branch here, including TYPE_UNKNOWN and any other type
     * getItemViewType returns, gets an EmptyViewHolder with the no-result layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Reached for position 0 when the first Home is a collection, and for later collection
            // rows shown as banners.
            Home.COLLECTION_BANNER -> CollectionSliderViewHolder(
                RvHolderItemCollectionSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            Home.TYPE_CATEGORY -> CategoryListViewHolder(
                RvHolderItemListCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // Shares RvHolderItemListCollectionBinding with NORMAL_CUT_ROW; the two differ only in
            // the nested adapter their holders set.
            Home.TONE_ROW -> ToneRowViewHolder(
                RvHolderItemListCollectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            Home.TONE_WINDOW -> ToneWindowViewHolder(
                RvHolderItemListGridArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            Home.TONE_SINGLE -> ToneSingleViewHolder(
                RvItemSingleProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            Home.NORMAL_CUT_ROW -> NormalCutRowViewHolder(
                RvHolderItemListCollectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // This type only ever comes from position 1, and its holder binds no Home.
            TYPE_OPTIONS -> {
                NormalOptionsViewHolder(
                    RvItemNormalOptionsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> EmptyViewHolder(
                HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Position 0 depends on items[0] alone: a collection gives the banner, and anything else fails
     * every later check and yields TYPE_UNKNOWN. Positions 1 and 2 are fixed whatever the data
     * holds. From position 3 on, the Home at position minus one decides, so a product row with
     * display type Window at position 4 reads items[3] and returns TONE_WINDOW.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            val item = getItem(0)
            if (item.rowType == Home.RowType.Collection.id) return Home.COLLECTION_BANNER
        }
        // The options row takes position 1 without consuming a Home, which is why every later
        // position reads position - 1.
        if (position == 1)
            return TYPE_OPTIONS
        // Position 2 is always the category strip, bound to the categories of items[1] whatever
        // that row's own type is.
        if (position == 2)
            return Home.TYPE_CATEGORY

        // Only positions 3 and up reach this block; a non-collection first row at position 0 skips
        // it.
        if (position > 0) {
            val item = getItem(position - 1)
            if (item.rowType == Home.RowType.Product.id) {
                // Display types are compared by name, so a null displayType, or one not listed
                // under its row type, falls through to TYPE_UNKNOWN.
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> return Home.TONE_ROW

                    Home.RowDisplayType.DoubleRow.name -> return Home.TONE_DOUBLE_ROW

                    Home.RowDisplayType.Window.name -> return Home.TONE_WINDOW

                    Home.RowDisplayType.Single.name -> return Home.TONE_SINGLE

                    Home.RowDisplayType.List.name -> return Home.TONE_LIST
                }
            } else if (item.rowType == Home.RowType.Tone.id) {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Row.name -> return Home.NORMAL_CUT_ROW
                }
            } else if (item.rowType == Home.RowType.Collection.id) {
                when (item.displayType?.name) {
                    Home.RowDisplayType.Banner.name -> return Home.COLLECTION_BANNER
                }
            }
        }
        return Home.TYPE_UNKNOWN
    }

    /**
     * There is no bounds check, so callers must pass positions already shifted to list indices.
     */
    private fun getItem(position: Int): Home {
        return items[position]
    }

    /**
     * The extra row is the options slot, and an empty list shows nothing, not even that row. For
     * example, 4 Homes give 5 rows at positions 0 to 4, and the last one reads items[3].
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size + 1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionSliderViewHolder -> {
                // Position 0 reads items[0] directly, while a banner lower down reads the shifted
                // index like the other rows.
                holder.onBind(getItem(if (position == 0) position else position - 1))
            }

            is CategoryListViewHolder -> {
                // At position 2, the only position that yields this holder, this reads items[1].
                holder.onBind(getItem(position - 1))
            }

            is ToneSingleViewHolder -> {
                holder.onBind(getItem(position - 1))
            }

            is ToneRowViewHolder -> {
                holder.onBind(getItem(position - 1))
            }

            is ToneWindowViewHolder -> {
                holder.onBind(getItem(position - 1))
            }

            is NormalCutRowViewHolder -> {
                holder.onBind(getItem(position - 1))
            }

            is NormalOptionsViewHolder -> {
                // The options row has no backing Home, so the holder is bound with null.
                holder.onBind(null)
            }

            is EmptyViewHolder -> {
                holder.onBind(Unit)
            }
        }
    }

    /**
     * The diff runs over the rows as shown, the options row standing as null at position 1, so its
     * positions are adapter positions and an empty list has no options row either.
     */
    fun updateList(newList: List<Home>) {
        // Both lists are expanded before items is replaced. For example, [A, B, C] becomes [A,
        // null, B, C], which is four rows and matches getItemCount.
        val diffUtilCallBack = CustomDiffUtil(rows(items), rows(newList))
        val diffResult = DiffUtil.calculateDiff(diffUtilCallBack)
        items.clear()
        items.addAll(newList)
        // Updates are dispatched after the swap, so the rebinds they trigger read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * A one-item list becomes [A, null], which still matches its row count of two.
     */
    private fun rows(list: List<Home>): List<Home?> =
        if (list.isEmpty()) list else listOf(list[0], null) + list.drop(1)

    /**
     * Ids equal positions, so they follow the slot and not the Home in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class NormalOptionsViewHolder(itemView: RvItemNormalOptionsBinding) :
        CustomViewHolder<Any?, RvItemNormalOptionsBinding>(itemView) {

        /**
         * Each bind republishes the container through optionsView, and taps on it go to
         * onActiveTonesClicked.
         */
        override fun onBind(item: Any?) {
            optionsView = viewBinding.containerActiveTones
            viewBinding.containerActiveTones.setSafeOnClickListener {
                normalListener?.onActiveTonesClicked()
            }
        }

    }

    inner class ToneSingleViewHolder(itemView: RvItemSingleProductBinding) :
        CustomViewHolder<Home, RvItemSingleProductBinding>(itemView) {

        override fun onBind(item: Home) {
            with(viewBinding) {
                // Only the first query supplies the artist name, singer and avatar; with a null or
                // empty query list those three views are left untouched.
                item.product?.let { product ->
                    tvProductTitle.text = product.title ?: ""
                    if (!product.query.isNullOrEmpty()) {
                        tvArtistName.text = product.query?.get(0)?.name ?: ""
                        singleItemArtistNameTextView.text =
                            product.query?.get(0)?.singer?.name ?: ""
                        ivProductAvatar.loadImage(product.query?.get(0)?.featureAvatar)
                    }
                }

                itemView.setSafeOnClickListener {
                    // The tap does nothing without a first query. When there is one, it opens that
                    // track and reports the event with item index 0 and the adapterPosition read
                    // at tap time.
                    item.product?.query?.firstOrNull()?.let {
                        normalListener?.gotoTrack(it)
                        normalListener?.sendEvent(item, adapterPosition, 0)
                    }
                }
            }
        }
    }

    inner class ToneWindowViewHolder(itemView: RvHolderItemListGridArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListGridArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            with(viewBinding) {
                item.product?.let { product ->
                    headerTextView.text = product.title ?: ""
                    // The grid shows at most the first four queries.
                    rvTopArtist.setAdapter(
                        TopArtistListGridAdapter(
                            product.query?.take(4) ?: listOf(), object :
                                TopArtistListGridAdapter.OnListItemListener {
                                override fun onItemClick(query: Query) {
                                    normalListener?.gotoTrack(query)
                                }
                            }
                        )
                    )
                    // The detail screen opens only when there is a product id, but sendEventMore
                    // runs on every tap.
                    ivShowMore.setSafeOnClickListener {
                        product.productId?.let {
                            normalListener?.gotoProductDetail(it)
                        }
                        normalListener?.sendEventMore(item, adapterPosition)
                    }
                }
            }
        }
    }

    inner class ToneRowViewHolder(itemView: RvHolderItemListCollectionBinding) :
        CustomViewHolder<Home, RvHolderItemListCollectionBinding>(itemView) {

        override fun onBind(item: Home) {
            with(viewBinding) {
                item.product?.let { product ->
                    tvTitle.text = product.title ?: ""
                    rvTrackCollection.setHasFixedSize(true)
                    // Without a callback the nested list gets a null adapter and shows nothing.
                    // The adapterPosition handed to TrackCollectionAdapter is the one read at bind
                    // time.
                    rvTrackCollection.setAdapter(
                        normalListener?.let {
                            TrackCollectionAdapter(
                                item,
                                adapterPosition,
                                product.query ?: listOf(),
                                it
                            )
                        })
                    normalAdapterTrackListImageView.setSafeOnClickListener {
                        product.productId?.let {
                            normalListener?.gotoProductDetail(it)
                        }
                        normalListener?.sendEventMore(item, adapterPosition)
                    }
                }
            }
        }
    }

    inner class CategoryListViewHolder(itemView: RvHolderItemListCategoryBinding) :
        CustomViewHolder<Home, RvHolderItemListCategoryBinding>(itemView) {

        override fun onBind(item: Home) {
            // Null categories give an empty strip rather than a skipped row.
            viewBinding.homeCategoryRecyclerView.setAdapter(CategoryAdapter(item.categories
                ?: ArrayList(), object : OnCategoryInteractionListener {
                override fun gotoCategory(normalCategory: NormalCategory) {
                    normalListener?.gotoCategory(normalCategory)
                }

            }))
        }
    }

    inner class NormalCutRowViewHolder(itemView: RvHolderItemListCollectionBinding) :
        CustomViewHolder<Home, RvHolderItemListCollectionBinding>(itemView) {

        override fun onBind(item: Home) {
            with(viewBinding) {
                item.product?.let { product ->
                    tvTitle.text = product.title ?: ""
                    rvTrackCollection.setHasFixedSize(true)
                    // The null-callback rule is the same as in ToneRowViewHolder, but this row
                    // uses NormalCutAdapter.
                    rvTrackCollection.setAdapter(normalListener?.let {
                        NormalCutAdapter(
                            item,
                            adapterPosition,
                            product.query ?: listOf(),
                            it
                        )
                    })
                    normalAdapterTrackListImageView.setSafeOnClickListener {
                        // Unlike the other show-more taps, this passes productId even when it is
                        // null, together with the row's title.
                        normalListener?.gotoNormalCutList(product.productId, item.title)
                        normalListener?.sendEventMore(item, adapterPosition)
                    }
                }

            }
        }

    }

    inner class CollectionSliderViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        private val snapHelper = PagerSnapHelper()

        override fun onBind(item: Home) {
            with(viewBinding.homeSliderRecyclerView) {
                // Null containers are dropped before the slider sees them, and a missing
                // collection gives an empty slider.
                setAdapter(SliderAdapter(item.collection?.containers?.filterNotNull()
                    ?: listOf(), object : SliderAdapter.OnSliderItemListener {
                    override fun onItemClick(container: Container) {
                        // A URL containing "collection-container" opens the product detail when
                        // the container has a product id. Any other non-null URL goes to
                        // gotoCustomUrl, and a null URL does nothing.
                        if (container.url?.contains("collection-container") == true) {
                            container.product?.id?.let {
                                normalListener?.gotoProductDetail(it)
                            }
                        } else container.url?.let { normalListener?.gotoCustomUrl(it) }
                    }
                }))
                // Removing first keeps repeated binds from stacking the shared indicator
                // decoration more than once on the same slider.
                removeItemDecoration(linearPagerDecorator)
                addItemDecoration(linearPagerDecorator)
                // Forces left-to-right layout, so the slider keeps its order even when the app
                // runs right-to-left.
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                // Each holder attaches its own helper, so every bound slider snaps. Attaching again
                // to the same slider has no effect.
                snapHelper.attachToRecyclerView(this)
            }
        }
    }

    inner class CustomDiffUtil(
        private var oldList: List<Home?>,
        private var newList: List<Home?>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Compares whole Home values. Two nulls compare equal, so the options row never reports a
         * content change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Rows count as the same item when title, product and showType all match. Any other field
         * change is treated as a content change of that item. The options row (null) matches only
         * itself.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldList[oldItemPosition] == null || newList[newItemPosition] == null)
                return oldList[oldItemPosition] == newList[newItemPosition]
            return oldList[oldItemPosition]?.title == newList[newItemPosition]?.title &&
                    oldList[oldItemPosition]?.product == newList[newItemPosition]?.product &&
                    oldList[oldItemPosition]?.showType == newList[newItemPosition]?.showType
        }
    }

    companion object {
        private const val TAG = "NormalHomeAdapter"
        /**
         * The view type returned for the options row at position 1.
         */
        private const val TYPE_OPTIONS = 99
    }
}
