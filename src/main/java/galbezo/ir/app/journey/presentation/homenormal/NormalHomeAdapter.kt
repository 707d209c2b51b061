/*
 * Builds the home screen's vertical list, in which each row is one Home entry shown by a holder
 * picked from a view-type number. getItemViewType fixes position 0 as the slider and position 1 as
 * the categories, and maps every later entry's row type and display type to a number.
 * onCreateViewHolder turns that number into an inflated binding and holder, and onBindViewHolder
 * dispatches on the holder's class. Each holder fills a nested adapter or binding from its Home
 * entry and sends clicks to the optional listener. updateList diffs the held list against a new
 * one, refills it in place and dispatches the changes.
 */
package galbezo.ir.app.journey.presentation.homenormal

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
import galbezo.ir.app.journey.databinding.RvItemSingleProductBinding
import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homenormal.adapters.CategoryAdapter
import galbezo.ir.app.journey.presentation.homenormal.adapters.SliderAdapter
import galbezo.ir.app.journey.presentation.homenormal.adapters.TrackCollectionAdapter
import galbezo.ir.app.journey.presentation.homenormal.normalcut.NormalCutAdapter
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.presentation.homesmart.artist.TopArtistListGridAdapter
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration

class NormalHomeAdapter(
    private val items: MutableList<Home>,
    private val normalListener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private val TAG: String = NormalHomeAdapter::class.java.simpleName
    }

    /**
     * Shared by every slider holder this adapter creates; each slider holder keeps its own snap
     * helper.
     */
    private val linearPagerDecorator: LinePagerIndicatorDecoration = LinePagerIndicatorDecoration()

    /**
     * View types 7, 11 and -1 can come out of getItemViewType but have no branch here, so they
     * fall to the else branch and show the no-result layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // slider
            8 -> {
                val binding = RvHolderItemCollectionSliderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CollectionSliderViewHolder(binding)
            }
            // categories
            9 -> {
                val binding = RvHolderItemListCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryListViewHolder(binding)
            }
            // product row
            10 -> {
                val binding = RvHolderItemListCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ToneRowViewHolder(binding)
            }
            // product window
            12 -> {
                val binding = RvHolderItemListGridArtistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ToneWindowViewHolder(binding)
            }
            // single product
            13 -> {
                val binding = RvItemSingleProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ToneSingleViewHolder(binding)
            }
            // tone row
            14 -> {
                // Uses the same layout binding as type 10 but gets a different holder, so what
                // differs between the two rows is only the nested adapter and the "more" target.
                val binding = RvHolderItemListCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NormalCutRowViewHolder(binding)
            }
            else -> {
                val binding = HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Example: position 4 holding a Product row with the Window display type returns 12, which
     * becomes a ToneWindowViewHolder. A Tone row with any display type other than Row returns -1
     * and gets the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        // the first two rows are always the slider and the categories
        when {
            position == 0 -> {
                return 8
            }
            position == 1 -> {
                return 9
            }
            else -> {
                // Positions 0 and 1 never read their entry here, but onBindViewHolder still passes
                // items[0] and items[1] to the slider and category holders. The list must
                // therefore hold the slider and category data at those two positions.
                val item = getItem(position)
                // Both values are nullable; a null row type matches neither branch and ends at -1.
                val rowType: Int? = item.rowType
                val displayType: Int? = item.displayType?.id
                if (rowType == Home.RowType.Product.id) {
                    when (displayType) {
                        Home.RowDisplayType.Row.id -> {
                            return 10
                        }
                        Home.RowDisplayType.DoubleRow.id -> {
                            return 11
                        }
                        Home.RowDisplayType.Window.id -> {
                            return 12
                        }
                        Home.RowDisplayType.Single.id -> {
                            return 13
                        }
                        Home.RowDisplayType.List.id -> {
                            return 7
                        }
                    }
                } else if (rowType == Home.RowType.Tone.id) {
                    when (displayType) {
                        Home.RowDisplayType.Row.id -> {
                            return 14
                        }
                    }
                }
                return -1
            }
        }
    }

    private fun getItem(position: Int): Home {
        // No bounds check, so a position at or past items.size throws IndexOutOfBoundsException.
        return this.items[position]
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each class created in onCreateViewHolder has a branch here; any other holder type would
        // be left unbound.
        when (holder) {
            is CollectionSliderViewHolder -> holder.onBind(getItem(position))
            is CategoryListViewHolder -> holder.onBind(getItem(position))
            is ToneSingleViewHolder -> holder.onBind(getItem(position))
            is ToneRowViewHolder -> holder.onBind(getItem(position))
            is ToneWindowViewHolder -> holder.onBind(getItem(position))
            is EmptyViewHolder -> holder.onBind(getItem(position))
            is NormalCutRowViewHolder -> holder.onBind(getItem(position))
        }
    }

    fun updateList(newList: List<Home>) {
        // The callback is given this.items itself, not a copy, so the diff must be calculated
        // before the list is cleared below. Clearing first would make the old side look empty.
        val diffUtil = CustomDiffUtil(this.items, newList)
        val diffResults = DiffUtil.calculateDiff(diffUtil)
        this.items.clear()
        this.items.addAll(newList)
        // Sends inserts, removals, moves and changes instead of a full refresh, so unchanged rows
        // keep their holders.
        diffResults.dispatchUpdatesTo(this)
    }

    inner class CollectionSliderViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        /**
         * Belongs to this holder alone, because a PagerSnapHelper can be attached to only one
         * RecyclerView at a time.
         */
        private val snapHelper: PagerSnapHelper = PagerSnapHelper()

        /**
         * Each bind builds a new SliderAdapter. A null collection or product list gives an empty
         * slider rather than an error.
         */
        override fun onBind(item: Home) {
            dataBinding.homeSliderRecyclerView.adapter = SliderAdapter(
                    item.collection?.products
                        ?: emptyList(),
                    object : SliderAdapter.OnSliderItemListener {
                        override fun onItemClick(product: Product) {
                            normalListener?.gotoArtistOfTrack(product)
                        }
                    }
                )
            // The decoration is shared, and adding it twice to the same RecyclerView would draw it
            // twice when a holder is rebound. Removing it first keeps at most one copy.
            dataBinding.homeSliderRecyclerView.removeItemDecoration(linearPagerDecorator)
            dataBinding.homeSliderRecyclerView.addItemDecoration(linearPagerDecorator)
            // Keeps the slider laid out left to right even when the screen uses a right-to-left
            // layout.
            dataBinding.homeSliderRecyclerView.layoutDirection = View.LAYOUT_DIRECTION_LTR

            // Each holder attaches its own helper, so every bound slider snaps. Attaching again
            // to the same slider does nothing.
            snapHelper.attachToRecyclerView(dataBinding.homeSliderRecyclerView)
        }
    }

    inner class CategoryListViewHolder(itemView: RvHolderItemListCategoryBinding) :
        CustomViewHolder<Home, RvHolderItemListCategoryBinding>(itemView) {

        override fun onBind(item: Home) {
            // A new CategoryAdapter is built on every bind. A null category list becomes an empty
            // ArrayList.
            dataBinding.homeCategoryRecyclerView.adapter = CategoryAdapter(
                    item.categories ?: ArrayList(),
                    object : OnCategoryInteractionListener {
                        override fun gotoCategory(category: Category) {
                            normalListener?.gotoCategory(category)
                        }
                    }
                )
        }
    }

    inner class ToneRowViewHolder(itemView: RvHolderItemListCollectionBinding) :
        CustomViewHolder<Home, RvHolderItemListCollectionBinding>(itemView) {

        override fun onBind(item: Home) {
            // Sets the binding's product variable so the layout can fill its header from it.
            dataBinding.product = item.product

            // Tells the nested list that its own size doesn't depend on its adapter's contents, so
            // adapter changes don't force a new layout of the row.
            dataBinding.rvTrackCollection.setHasFixedSize(true)

            // When the listener is null this assigns a null adapter, which also drops any adapter
            // left from a previous bind of this recycled holder.
            dataBinding.rvTrackCollection.adapter =
                normalListener?.let {
                    TrackCollectionAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        it
                    )
                }

            dataBinding.normalAdapterTrackListImageView.setOnClickListener {

                // A tap does nothing without a product; otherwise it both navigates to the
                // product's url with the row title and reports the "more" event for this row.
                if (item.product != null) {
                    normalListener?.gotoTrackList(item.product?.url, item.title)
                    normalListener?.sendEventMore(item, adapterPosition)
                }
            }
        }
    }

    inner class NormalCutRowViewHolder(itemView: RvHolderItemListCollectionBinding) :
        CustomViewHolder<Home, RvHolderItemListCollectionBinding>(itemView) {

        /**
         * Same flow as ToneRowViewHolder, but with NormalCutAdapter for the nested list and
         * gotoNormalCutList for the "more" tap.
         */
        override fun onBind(item: Home) {
            dataBinding.product = item.product

            dataBinding.rvTrackCollection.setHasFixedSize(true)

            dataBinding.rvTrackCollection.adapter =
                normalListener?.let {
                    NormalCutAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        it
                    )
                }

            dataBinding.normalAdapterTrackListImageView.setOnClickListener {

                if (item.product != null) {
                    normalListener?.gotoNormalCutList(item.product?.url, item.title)
                    normalListener?.sendEventMore(item, adapterPosition)
                }
            }
        }
    }



    inner class ToneWindowViewHolder(itemView: RvHolderItemListGridArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListGridArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            dataBinding.product = item.product

            dataBinding.rvTopArtist.adapter = TopArtistListGridAdapter(
                item.product?.query?.take(4) ?: emptyList(),
                object : TopArtistListGridAdapter.OnListItemListener {
                    override fun onItemClick(query: Query) {
                        normalListener?.gotoTrack(query)
                    }
                })

            // Uses the same guard and calls as the row holders' "more" button, so a window row
            // opens the full track list the same way.
            dataBinding.ivShowMore.setOnClickListener {

                if (item.product != null) {
                    normalListener?.gotoTrackList(item.product?.url, item.title)
                    normalListener?.sendEventMore(item, adapterPosition)
                }
            }
        }
    }

    inner class ToneSingleViewHolder(itemView: RvItemSingleProductBinding) :
        CustomViewHolder<Home, RvItemSingleProductBinding>(itemView) {

        override fun onBind(item: Home) {
            dataBinding.product = item.product

            itemView.setOnClickListener {
                // A tap on the whole card opens only the first query. With a null product or an
                // empty query list nothing happens and no event is sent. The event passes 0 as the
                // index of the chosen entry.
                item.product?.query?.firstOrNull()?.let { it1 ->
                    normalListener?.gotoTrack(it1)
                    normalListener?.sendEvent(item, adapterPosition, 0)
                }
            }
        }
    }

    /**
     * Row identity here is the title, product and showType taken together, while content equality
     * is the Home's own equals.
     */
    inner class CustomDiffUtil(
        private var oldList: List<Home>,
        private var newList: List<Home>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return this.oldList.size
        }

        override fun getNewListSize(): Int {
            return this.newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition] == newList[newItemPosition])
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Because product is part of identity, a row whose product changes while its title and
            // showType stay the same is reported as a removal plus an insertion, not as a change.
            // Its holder is therefore rebound as a new row.
            return (oldList[oldItemPosition].title == newList[newItemPosition].title
                    && oldList[oldItemPosition].product == newList[newItemPosition].product
                    && oldList[oldItemPosition].showType == newList[newItemPosition].showType)
        }

    }
}
