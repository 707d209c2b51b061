/*
 * Drives the smart home screen's RecyclerView, where each row is a Home entry and the row's
 * rowType and displayType pick one of several layouts. getItemViewType maps position 0 to the
 * instant-template row and each other row to a view type constant. onCreateViewHolder then
 * inflates the matching binding into an inner holder, and onBindViewHolder passes the Home at that
 * position to that holder's onBind. Most holders fill a nested RecyclerView with a child adapter
 * and attach click listeners that receive the holder and the row's Home. The instant row keeps
 * shared state on the adapter (mVisibleTemplate, isPlayingInstant and instantView), so its detail
 * panel and play icon survive rebinding, and within this class only updateList and refreshInstant
 * change the backing list.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderListBinding
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.HolderTileBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBinding
import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.databinding.RvItemArtistThumbBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.presentation.homesmart.artist.RowListAdapter
import galbezo.ir.app.journey.presentation.homesmart.instant.InstantListener
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateActionListener
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateAdapter
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateDetailListener
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration

/**
 * items is kept as the same list object, not a copy, so updateList and refreshInstant also change
 * the list the caller passed in. Both listeners may be null; the calls made on them directly in
 * this class use safe calls.
 */
class SmartHomeAdapter(
    private val items: MutableList<Home>,
    internal val instantListener: InstantListener?,
    internal val smartListener: OnHomeItemsInteractionListener.OnSmartFragmentInteractionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One decoration instance serves every banner holder; CollectionBannerViewHolder removes it
     * before adding it, so a rebound RecyclerView never carries it twice.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()

    /**
     * Template whose detail panel is open in the instant row, set by OnTemplateDetailListener. It
     * lives on the adapter rather than the holder so that a rebind, for example after
     * refreshInstant, shows the same panel again; null keeps the panel hidden.
     */
    internal var mVisibleTemplate: Template? = null

    /**
     * Each view type gets its own holder, but several share a layout:
     * RvHolderItemListTopArtistBinding backs song, artist, album and video rows, and
     * HolderListBinding backs song double rows, album windows and tone lists, which differ only in
     * how their holder binds the layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            SongTypeRow -> {
                val bind = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SongRowViewHolder(bind)
            }
            SongTypeDoubleRow -> {
                val bind = HolderListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SongDoubleRowViewHolder(bind)
            }
            ArtistTypeRow -> {
                val bind = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ArtistRowViewHolder(bind)
            }
            ArtistTypeSingle -> {
                val bind = RvItemArtistThumbBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ArtistSingleViewHolder(bind)
            }
            TypeInstant -> {
                val bind = RvHolderItemTemplateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InstantViewHolder(bind)
            }
            AlbumTypeRow -> {
                val bind = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AlbumRowViewHolder(bind)
            }
            AlbumTypeWindow -> {
                val bind = HolderListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AlbumWindowViewHolder(bind)
            }
            AlbumTypeTile -> {
                val bind = HolderTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AlbumTileViewHolder(bind)
            }
            ToneTypeList -> {
                val bind = HolderListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ToneListViewHolder(bind)
            }
            CollectionTypeBanner -> {
                val bind = RvHolderItemCollectionSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CollectionBannerViewHolder(bind)
            }
            CollectionTypeTile -> {
                val bind = HolderTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                CollectionTileViewHolder(bind)
            }
            VideoTypeRow -> {
                val bind = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VideoRowViewHolder(bind)
            }
            else -> {
                // Reached for -1 and for any other unlisted type, so an unsupported row renders as
                // the no-result layout instead of failing.
                val bind = HolderResultNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(bind)
            }

        }
    }

    /**
     * View type ids must stay unique and must differ from -1, the fallback that getItemViewType
     * returns; the values are not contiguous, so a new id has to be checked against all of these.
     */
    companion object {
        private val TAG = SmartHomeAdapter::class.java.simpleName

        const val SongTypeRow = 1
        const val SongTypeDoubleRow = 2
        const val ArtistTypeRow = 3
        const val ArtistTypeSingle = 4
        const val TypeInstant = 0
        const val AlbumTypeRow = 5
        const val AlbumTypeWindow = 6
        const val AlbumTypeTile = 15
        const val ToneTypeList = 7
        const val CollectionTypeBanner = 8
        const val CollectionTypeTile = 16
        const val VideoTypeRow = 18
    }


    /**
     * Position 0 is matched before any lookup, so items[0] is never checked for rowType. For other
     * positions rowType picks a branch and displayType picks the layout inside it: an Album row
     * whose displayType id equals Window's id yields AlbumTypeWindow (6), while a Tone row with
     * the Row display falls to -1 and is shown with an EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // The first row always holds the instant templates.
        return if (position == 0) {
            TypeInstant
        } else if (getItem(position).rowType == Home.RowType.Album.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.Row.getId() -> AlbumTypeRow
                getItem(position).displayType?.id == Home.RowDisplayType.Window.getId() -> AlbumTypeWindow
                getItem(position).displayType?.id == Home.RowDisplayType.Tile.getId() -> AlbumTypeTile
                else -> -1
            }
        } else if (getItem(position).rowType == Home.RowType.Collection.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.Banner.getId() -> CollectionTypeBanner
                getItem(position).displayType?.id == Home.RowDisplayType.Tile.getId() -> CollectionTypeTile
                else -> -1
            }
        } else if (getItem(position).rowType == Home.RowType.Artist.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.Row.getId() -> ArtistTypeRow
                getItem(position).displayType?.id == Home.RowDisplayType.Single.getId() -> ArtistTypeSingle
                else -> -1
            }
        } else if (getItem(position).rowType == Home.RowType.Song.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.Row.getId() -> SongTypeRow
                getItem(position).displayType?.id == Home.RowDisplayType.DoubleRow.getId() -> SongTypeDoubleRow
                else -> -1
            }
        } else if (getItem(position).rowType == Home.RowType.Tone.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.List.getId() -> ToneTypeList
                else -> -1
            }
        } else if (getItem(position).rowType == Home.RowType.Video.getId()) {
            when {
                getItem(position).displayType?.id == Home.RowDisplayType.Row.getId() -> VideoTypeRow
                else -> -1
            }
        } else {
            -1
        }
    }

    /**
     * Plain index into items with no bounds check; positions come from RecyclerView and stay below
     * getItemCount.
     */
    private fun getItem(position: Int): Home {
        return items[position]
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * Replaces the instant row with a fresh Home holding the new templates and rebinds only
     * position 0. On an empty list it does nothing, so templates that arrive before updateList has
     * filled the adapter are dropped rather than inserted.
     */
    fun refreshInstant(templates: List<Instant>) {

        if (items.isNotEmpty()) {
            val home = Home().apply {
                setHomeTemplate(templates)
            }
            items[0] = home
            notifyItemChanged(0)
        }
    }

    /**
     * Every holder type created in onCreateViewHolder has a branch here, each passing the Home at
     * this position to its onBind; a holder type added there without a branch here would stay
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InstantViewHolder -> holder.onBind(getItem(position))
            is CollectionBannerViewHolder -> holder.onBind(getItem(position))
            is CollectionTileViewHolder -> holder.onBind(getItem(position))
            is AlbumRowViewHolder -> holder.onBind(getItem(position))
            is AlbumWindowViewHolder -> holder.onBind(getItem(position))
            is AlbumTileViewHolder -> holder.onBind(getItem(position))
            is ArtistRowViewHolder -> holder.onBind(getItem(position))
            is ArtistSingleViewHolder -> holder.onBind(getItem(position))
            is SongDoubleRowViewHolder -> holder.onBind(getItem(position))
            is SongRowViewHolder -> holder.onBind(getItem(position))
            is ToneListViewHolder -> holder.onBind(getItem(position))
            is VideoRowViewHolder -> holder.onBind(getItem(position))
            is EmptyViewHolder -> holder.onBind(getItem(position))

        }

    }


    /**
     * The diff must be calculated before items is cleared: CustomDiffUtil holds this same list
     * object as its oldList, so clearing or refilling it first would change what the callback sees
     * as the old rows.
     */
    fun updateList(newList: List<Home>) {
        val diffUtil = CustomDiffUtil(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        items.clear()
        items.addAll(newList)
        // Dispatching after the swap lets the insert, remove and change notifications line up with
        // the contents now in items.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Lays album products out in a grid with two rows that scrolls sideways; five products fill
     * three columns, the last holding one product.
     */
    inner class AlbumTileViewHolder(itemView: HolderTileBinding) :
        CustomViewHolder<Home, HolderTileBinding>(itemView) {
        /**
         * Gives code that holds this holder, such as the listener built in onBind, a path to the
         * outer adapter.
         */
        internal val adapter get() = this@SmartHomeAdapter

        override fun onBind(item: Home) {
            viewBinding.rvTiles.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)

                // Inside apply, adapter resolves to the RecyclerView's own property before the
                // holder's read-only getter, so this sets the nested list's adapter. A new child
                // adapter is built on every bind from the Home, the position read at bind time and
                // the product query, or an empty list when product or query is null.
                adapter =
                    TileItemsAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        AlbumTileItemListener(this@AlbumTileViewHolder, item)
                    )

            }
        }

    }

    inner class AlbumRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        internal val adapter get() = this@SmartHomeAdapter

        /**
         * Shares RowListAdapter and its layout with the artist and song rows; the listener classes
         * passed in are what tie it to albums.
         */
        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title
            viewBinding.rvTopArtist.apply {
                setHasFixedSize(true)
                adapter =
                    RowListAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        AlbumRowItemListener(this@AlbumRowViewHolder, item)
                    )
            }
            viewBinding.smartAdapterArtistListImageView.setSafeOnClickListener(
                AlbumRowMoreClick(this@AlbumRowViewHolder, item)
            )
        }

    }

    inner class AlbumWindowViewHolder(itemView: HolderListBinding) :
        CustomViewHolder<Home, HolderListBinding>(itemView) {
        internal val adapter get() = this@SmartHomeAdapter

        /**
         * Shows at most four products in a two-column grid, so a full window is two rows of two.
         * Products past the fourth are not shown in this row, and the more button gets its own
         * handler.
         */
        override fun onBind(item: Home) {
            viewBinding.listTitleTextView.text = item.product?.title
            viewBinding.listRecyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
            viewBinding.listRecyclerView.setHasFixedSize(true)
            viewBinding.listRecyclerView.adapter = ListItemsAdapter(
                item,
                adapterPosition,
                item.product?.query?.take(4) ?: emptyList(), AlbumWindowItemListener(this, item)
            )
            viewBinding.listMoreButton.setSafeOnClickListener(AlbumWindowMoreClick(this, item))
        }

    }

    /**
     * Binds only the title, and the click handler goes on the whole row view rather than on an
     * inner element.
     */
    inner class ArtistSingleViewHolder(itemView: RvItemArtistThumbBinding) :
        CustomViewHolder<Home, RvItemArtistThumbBinding>(itemView) {
        internal val adapter get() = this@SmartHomeAdapter

        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title
            itemView.setSafeOnClickListener(
                ArtistSingleClick(
                    this@ArtistSingleViewHolder,
                    item
                )
            )
        }

    }

    inner class ArtistRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        internal val adapter get() = this@SmartHomeAdapter

        /**
         * Same layout and child adapter as the album and song rows, differing only in the listener
         * and more-click classes it passes.
         */
        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title
            viewBinding.rvTopArtist.apply {
                setHasFixedSize(true)
                adapter =
                    RowListAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        ArtistRowItemListener(
                            this@ArtistRowViewHolder, item
                        )
                    )
            }
            viewBinding.smartAdapterArtistListImageView.setSafeOnClickListener(
                ArtistRowMoreClick(
                    this@ArtistRowViewHolder,
                    item
                )
            )
        }
    }

    inner class VideoRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        internal val smartHomeAdapter get() = this@SmartHomeAdapter

        /**
         * Uses the shared row layout, but fills it with VideoRowAdapter instead of RowListAdapter.
         */
        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title
            viewBinding.rvTopArtist.apply {
                setHasFixedSize(true)
                adapter =
                    VideoRowAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        VideoRowBindListener(this@VideoRowViewHolder, item)
                    )
            }
            viewBinding.smartAdapterArtistListImageView.setSafeOnClickListener(
                VideoRowMoreClick(
                    this@VideoRowViewHolder,
                    item
                )
            )
        }
    }

    /**
     * Holds the instant-template row: a list of templates plus a detail panel for one chosen
     * template with an active switch, a name, a duration line and a play/stop icon. Its state is
     * split between holder fields and the adapter's mVisibleTemplate and isPlayingInstant, which
     * outlive any single bind.
     */
    inner class InstantViewHolder(itemView: RvHolderItemTemplateBinding) :
        CustomViewHolder<Home, RvHolderItemTemplateBinding>(itemView) {
        internal val smartHomeAdapter get() = this@SmartHomeAdapter

        /**
         * Recreated on each bind; SubscribeCallback and DeleteCallback update whichever adapter is
         * current through it, and it is null until the first bind.
         */
        private var adapter: TemplateAdapter? = null
        private var templateList: List<Template>? = null
        /**
         * Built once per holder, so the same instance can be removed and re-added on every bind.
         */
        private val layoutListener = InstantHolderBindLayoutListener(viewBinding)
        /**
         * Template this holder shows in the panel; copied from mVisibleTemplate on bind and set by
         * OnTemplateDetailListener.
         */
        var shownTemplate: Template? = null
        override fun onBind(item: Home) {
            // Only the first element of instants feeds the data-binding variable and the template
            // list below.
            viewBinding.instant = (item.instants?.get(0))
            // Records this row's view on the adapter; the setter is private, so only code inside
            // SmartHomeAdapter, including this inner holder, can set it.
            instantView = itemView
            // A null mVisibleTemplate means no template has been picked yet, so the panel stays
            // hidden; otherwise the panel is restored for that template, which keeps the choice
            // across rebinds.
            if (mVisibleTemplate == null) {
                viewBinding.smartHomeInstantContainer.makeGone()
            } else {
                shownTemplate = mVisibleTemplate
                viewBinding.smartHomeInstantContainer.makeVisible()

                // A null status shows the switch as off.
                viewBinding.smartHomeInstantActiveSwitchView.isChecked = shownTemplate?.status ?: false
                viewBinding.smartHomeInstantTemplateNameTextView.text = shownTemplate?.name
                viewBinding.smartHomeInstantDurationTextView.text =
                    String.format(
                        itemView.context.getString(R.string.text_instant_active_title),
                        shownTemplate?.activeDuration
                    )
                // The icon follows the adapter-level isPlayingInstant flag: stop while playing,
                // play otherwise.
                if (isPlayingInstant) {

                    viewBinding.smartHomeInstantPlayImageView.setImageResource(R.drawable.ic_stop_24px_vector)
                } else {

                    viewBinding.smartHomeInstantPlayImageView.setImageResource(R.drawable.ic_play_24px_vector)
                }

            }

            // Each click handler below receives the binding, this holder and the Home, so it can
            // act on the views and on the holder's state.
            viewBinding.smartHomeInstantShowLessImageView.setSafeOnClickListener(
                InstantHideClick(
                    viewBinding, this@InstantViewHolder,
                    item
                )
            )

            // Templates are reordered with InstantStatusComparator before display. A null instants
            // list or null templates leaves templateList null, and the empty ArrayList below is
            // used instead.
            templateList =
                item.instants?.get(0)?.templates?.sortedWith(InstantStatusComparator())

            // A new TemplateAdapter replaces the old one on every bind, wired to an
            // OnTemplateDetailListener that writes back into this holder.
            adapter = TemplateAdapter(templateList ?: ArrayList(), OnTemplateDetailListener())
            viewBinding.smartHomeInstantRecyclerView.adapter = adapter

            viewBinding.smartHomeInstantRecyclerView.setHasFixedSize(true)

            // Removing before adding keeps the single listener instance from being registered
            // twice when the holder is rebound; removing a listener that was never added has no
            // effect.
            viewBinding.smartHomeInstantRecyclerView.removeOnLayoutChangeListener(layoutListener)
            viewBinding.smartHomeInstantRecyclerView.addOnLayoutChangeListener(
                layoutListener
            )


            viewBinding.smartHomeInstantShowMoreAnimationView.setSafeOnClickListener(
                InstantScrollClick(
                    viewBinding, this@InstantViewHolder,
                    item
                )
            )

            viewBinding.smartHomeInstantPlayImageView.setSafeOnClickListener(
                InstantPlayClick(
                    viewBinding, this@InstantViewHolder,
                    item
                )
            )

            // Attached after the panel's isChecked is set above, so that assignment is not
            // reported to this new listener.
            viewBinding.smartHomeInstantActiveSwitchView.setOnCheckedChangeListener(
                InstantActiveSwitchListener(
                    this@InstantViewHolder,
                    item
                )
            )

        }

        /**
         * Runs when a template in the list is picked. It stores the choice on both the holder and
         * the adapter so the next bind restores it, and fills the panel. It then stops playback
         * through instantListener and clears isPlayingInstant, so the flag matches the play icon
         * it just set.
         */
        inner class OnTemplateDetailListener : TemplateDetailListener {
            override fun showDetailsOfInstantTemplate(template: Template) {
                shownTemplate = template
                mVisibleTemplate = shownTemplate
                viewBinding.smartHomeInstantContainer.makeVisible()
                viewBinding.smartHomeInstantActiveSwitchView.isChecked = shownTemplate?.status ?: false
                viewBinding.smartHomeInstantTemplateNameTextView.text = template.name
                viewBinding.smartHomeInstantDurationTextView.text =
                    String.format(
                        itemView.context.getString(R.string.text_instant_active_title),
                        template.activeDuration
                    )
                viewBinding.smartHomeInstantPlayImageView.setImageResource(R.drawable.ic_play_24px_vector)

                instantListener?.stopPlayer()
                isPlayingInstant = false
            }

        }

        /**
         * Handles the outcome of activating a template. On success the template is marked active,
         * updated and moved in the TemplateAdapter, and the list scrolls to position 0. On failure
         * the switch is reset to off and the whole template list is redrawn.
         */
        inner class SubscribeCallback(override var selectedTemplate: Template) :
            TemplateActionListener {
            override fun onResult(template: Template, result: Boolean) {
                if (result) {
                    template.status = true
                    adapter?.updateNewSubscribeItem(template)
                    adapter?.moveItem(template)
                    viewBinding.smartHomeInstantRecyclerView.smoothScrollToPosition(0)
                } else {
                    viewBinding.smartHomeInstantActiveSwitchView.isChecked = false
                    adapter?.notifyDataSetChanged()
                }
            }

        }

        /**
         * Handles deactivation the same way. Success marks the template inactive and updates it in
         * place without moving or scrolling; failure only redraws the list and leaves the switch
         * as it is.
         */
        inner class DeleteCallback(override var selectedTemplate: Template) :
            TemplateActionListener {
            override fun onResult(template: Template, result: Boolean) {
                if (result) {
                    template.status = false
                    adapter?.updateNewDeleteItem(template)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }


        }

    }

    /**
     * Shows a collection's products as a paged slider with a line indicator.
     */
    inner class CollectionBannerViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
        CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        /**
         * Each banner holder keeps its own PagerSnapHelper, so every bound banner snaps page by
         * page.
         */
        private val snapHelper = PagerSnapHelper()
        internal val adapter get() = this@SmartHomeAdapter

        override fun onBind(item: Home) {
            viewBinding.homeSliderRecyclerView.apply {
                // The banner adapter takes the collection's products rather than product.query,
                // and gets an empty list when collection or products is null.
                adapter = CollectionBannerAdapter(
                    item.collection?.products ?: emptyList(),
                    CollectionBannerSliderListener(this@CollectionBannerViewHolder, item)
                )
                // Remove before add keeps the shared decoration from stacking on this RecyclerView
                // when the holder is rebound.
                removeItemDecoration(linearPagerDecorator)
                addItemDecoration(linearPagerDecorator)
                // Direction is fixed to left-to-right whatever the device locale uses, so page
                // order and the indicator keep the same orientation.
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                // SnapHelper ignores a second attach to the same RecyclerView, so calling this on
                // each bind only attaches the first time.
                snapHelper.attachToRecyclerView(this)

            }
        }
    }

    /**
     * Works like the album tile row, but is built from collection products and
     * CollectionTileAdapter.
     */
    inner class CollectionTileViewHolder(itemView: HolderTileBinding) :
        CustomViewHolder<Home, HolderTileBinding>(itemView) {
        internal val adapter get() = this@SmartHomeAdapter

        override fun onBind(item: Home) {
            viewBinding.rvTiles.apply {
                setHasFixedSize(true)
                // Two spans with HORIZONTAL orientation mean two rows that grow sideways, adding
                // one column for every two products.
                layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)
                adapter =
                    CollectionTileAdapter(
                        item,
                        adapterPosition,
                        item.collection?.products ?: emptyList(),
                        CollectionTileItemListener(this@CollectionTileViewHolder, item)
                    )
            }
        }

    }

    inner class ToneListViewHolder(itemView: HolderListBinding) :
        CustomViewHolder<Home, HolderListBinding>(itemView) {
        internal val smartHomeAdapter get() = this@SmartHomeAdapter

        /**
         * Replaced on each bind with the adapter for the row now shown.
         */
        var adapter: ToneListAdapter? = null

        override fun onBind(item: Home) {
            viewBinding.listTitleTextView.text = item.product?.title
            viewBinding.listRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            viewBinding.listRecyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so the inner list does not take scroll gestures from
            // the outer home list.
            viewBinding.listRecyclerView.isNestedScrollingEnabled = false
            // At most four tones, one per line in the vertical LinearLayoutManager set above.
            adapter = ToneListAdapter(
                item,
                adapterPosition,
                item.product?.query?.take(4) ?: emptyList(), ToneListBindListener(this, item)
            )
            // Each bind hands smartListener a new cut listener tied to this holder and its Home;
            // with a null smartListener nothing is registered.
            smartListener?.setCutListener(ToneListBindCutListener(this, item))
            viewBinding.listRecyclerView.adapter = adapter
            // The more button is hidden for tone lists, unlike the album window and song double
            // row, which share this layout.
            viewBinding.listMoreButton.visibility = View.GONE

        }

    }

    inner class SongRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {
        internal val smartHomeAdapter get() = this@SmartHomeAdapter

        override fun onBind(item: Home) {
            viewBinding.tvTitle.text = item.product?.title
            viewBinding.rvTopArtist.apply {
                setHasFixedSize(true)

                adapter =
                    RowListAdapter(
                        item,
                        adapterPosition,
                        item.product?.query ?: emptyList(),
                        SongRowBindListener(this@SongRowViewHolder, item)
                    )
            }
            viewBinding.smartAdapterArtistListImageView.setSafeOnClickListener(
                SongRowMoreClick(this@SongRowViewHolder, item)
            )
        }
    }

    inner class SongDoubleRowViewHolder(itemView: HolderListBinding) :
        CustomViewHolder<Home, HolderListBinding>(itemView) {
        internal val smartHomeAdapter get() = this@SmartHomeAdapter

        /**
         * At most six songs in a three-column grid, which gives two rows of three; four songs
         * would fill a row of three and leave one in the second row.
         */
        override fun onBind(item: Home) {
            viewBinding.listTitleTextView.text = item.product?.title
            viewBinding.listRecyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
            viewBinding.listRecyclerView.setHasFixedSize(true)
            viewBinding.listRecyclerView.isNestedScrollingEnabled = false
            viewBinding.listRecyclerView.adapter = ListItemsAdapter(
                item,
                adapterPosition,
                item.product?.query?.take(6) ?: emptyList(), SongDoubleRowBindListener(this, item)
            )
            viewBinding.listMoreButton.setSafeOnClickListener(SongDoubleRowMoreClick(this, item))
        }


    }

    /**
     * Treats two rows as the same row when title, product and showType match, and checks content
     * with Home equality. A row with the same identity but different content is reported as
     * changed and rebound in place rather than removed and inserted.
     */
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
         * All three fields must match; changing any one of them turns the row into a remove plus
         * an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].title == newList[newItemPosition].title &&
                    oldList[oldItemPosition].product == newList[newItemPosition].product
                    && oldList[oldItemPosition].showType == newList[newItemPosition].showType
                    )
        }

        /**
         * Relies on Home's equals and is only called for pairs that areItemsTheSame already
         * matched.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    /**
     * Root view of the instant row, set from InstantViewHolder.onBind and readable from outside
     * the adapter; it keeps pointing at the last bound instant view.
     */
    var instantView: View? = null
        private set
    /**
     * Shared playback flag for the instant row: onBind picks the play or stop icon from it, and
     * OnTemplateDetailListener clears it when another template is picked.
     */
    internal var isPlayingInstant = false
}
