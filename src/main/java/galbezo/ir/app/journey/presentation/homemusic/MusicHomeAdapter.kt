/*
 * Turns a list of Home rows into a stacked home screen in which each row is a nested list, a grid,
 * a slider, a single card or a strip of image buttons. getItemViewType maps each row's rowType and
 * displayType name to an integer view type. onCreateViewHolder inflates the matching binding and
 * holder for that integer, and onBindViewHolder dispatches on the holder's class to its onBind.
 * Each holder builds fresh inner adapters or image views from the row's product or collection, and
 * every listener it creates is given this adapter, which exposes musicListener. The row list is
 * shared mutable state that updateList diffs and then refills in place.
 */
package galbezo.ir.app.journey.presentation.homemusic

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderListBinding
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.HolderTileBinding
import galbezo.ir.app.journey.databinding.RvHolderActionButtonsBinding
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBinding
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBinding
import galbezo.ir.app.journey.databinding.RvItemArtistThumbBinding
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.presentation.homemusic.adapters.AlbumListItemsAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.ArtistRowListAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionBannerAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.CollectionTileAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.ListItemsAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.PlaylistMoodListAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.PlaylistRowListAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.RowListAdapter
import galbezo.ir.app.journey.presentation.homemusic.adapters.TileItemsAdapter
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import galbezo.ir.app.journey.util.view.LinePagerIndicatorDecoration
import coil.Coil
import coil.request.LoadRequestBuilder

/**
 * items is read directly by getItem and getItemCount, and updateList clears and refills this same
 * list object rather than swapping in a new one, so a caller holding the list passed in sees the
 * same contents.
 */
class MusicHomeAdapter(
        private val items: MutableList<Home>,
        internal val musicListener: MusicHomeCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One decoration is shared by every banner row this adapter binds; each banner row holder
     * keeps its own snap helper.
     */
    private val linearPagerDecorator = LinePagerIndicatorDecoration()

    /**
     * Several view types share a layout: 1, 3, 5, 19 and 20 inflate
     * RvHolderItemListTopArtistBinding, 2 and 6 share HolderListBinding, and 15 and 16 share
     * HolderTileBinding. So the holder class, not the layout, decides how a row is bound, and
     * adding a type means adding a branch both here and in getItemViewType.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {

        // view type ids are the ones returned by getItemViewType
        return when (viewType) {

            5 -> {
                val binding = RvHolderItemListTopArtistBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                AlbumRowViewHolder(binding)
            }

            1 -> {
                val binding = RvHolderItemListTopArtistBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                SongRowViewHolder(binding)
            }

            3 -> {
                val binding = RvHolderItemListTopArtistBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                ArtistRowViewHolder(binding)
            }

            4 -> {
                val binding = RvItemArtistThumbBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                ArtistSingleViewHolder(binding)
            }

            6 -> {
                val binding = HolderListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                AlbumWindowViewHolder(binding)
            }

            2 -> {
                val binding = HolderListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                SongDoubleRowViewHolder(binding)
            }

            8 -> {
                val binding = RvHolderItemCollectionSliderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                CollectionBannerViewHolder(binding)
            }

            16 -> {
                val binding = HolderTileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                CollectionTileViewHolder(binding)
            }

            21 -> {
                val binding = RvHolderActionButtonsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CollectionActionButtonsViewHolder(binding)
            }

            15 -> {
                val binding = HolderTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AlbumTileViewHolder(binding)
            }

            19 -> {
                val binding = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlaylistRowViewHolder(binding)
            }

            20 -> {
                val binding = RvHolderItemListTopArtistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlaylistMoodViewHolder(binding)
            }

            else -> {
                // Reached for -1 and for any other unlisted number, so a row whose type and
                // display combination is unknown gets the no-result layout instead of failing to
                // create a holder.
                val binding = HolderResultNoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * displayType is compared by its enum name string, and a null displayType gives a null name
     * that matches no branch and returns -1. Example: rowType equal to Home.RowType.Album.id with
     * displayType Tile returns 15, which onCreateViewHolder turns into an AlbumTileViewHolder; the
     * same Tile display under a Collection row returns 16 and a CollectionTileViewHolder, and
     * under a Playlist row returns 20 and a PlaylistMoodViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val rowType = item.rowType
        val showType = item.displayType?.name

        // rowType is matched against each known id in turn; a row type equal to none of them
        // returns -1 whatever its display type.
        return when {
            rowType == Home.RowType.Artist.id -> {
                when (showType) {
                    Home.RowDisplayType.Row.name -> 3
                    Home.RowDisplayType.Single.name -> 4
                    else -> -1
                }
            }

            rowType == Home.RowType.Album.id -> {
                when (showType) {
                    Home.RowDisplayType.Row.name -> 5
                    Home.RowDisplayType.Window.name -> 6
                    Home.RowDisplayType.Tile.name -> 15
                    else -> -1
                }
            }
            rowType == Home.RowType.Song.id -> {
                when (showType) {
                    Home.RowDisplayType.Row.name -> 1
                    Home.RowDisplayType.DoubleRow.name -> 2
                    else -> -1
                }
            }
            rowType == Home.RowType.Collection.id -> {
                when (showType) {
                    Home.RowDisplayType.Banner.name -> 8
                    Home.RowDisplayType.Tile.name -> 16
                    Home.RowDisplayType.ActionButton.name -> 21
                    else -> -1
                }
            }
            rowType == Home.RowType.Playlist.id -> {
                when (showType) {
                    Home.RowDisplayType.Row.name -> 19
                    Home.RowDisplayType.Tile.name -> 20
                    else -> -1
                }
            }
            else -> -1
        }

    }

    companion object {
        private val TAG = "MusicHomeAdapter"
    }

    /**
     * Indexes items directly with no bounds check, so a position outside 0 until items.size
     * throws.
     */
    private fun getItem(position: Int): Home = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // Each holder class here comes from exactly one set of view types, so the row at this
        // position is the kind that produced the holder's view type. A holder class missing from
        // this list would be left unbound.
        when (holder) {
            is CollectionBannerViewHolder -> holder.onBind(getItem(position))
            is CollectionTileViewHolder -> holder.onBind(getItem(position))
            is CollectionActionButtonsViewHolder -> holder.onBind(getItem(position))
            is AlbumRowViewHolder -> holder.onBind(getItem(position))
            is AlbumWindowViewHolder -> holder.onBind(getItem(position))
            is AlbumTileViewHolder -> holder.onBind(getItem(position))
            is ArtistRowViewHolder -> holder.onBind(getItem(position))
            is ArtistSingleViewHolder -> holder.onBind(getItem(position))
            is SongDoubleRowViewHolder -> holder.onBind(getItem(position))
            is SongRowViewHolder -> holder.onBind(getItem(position))
            is PlaylistRowViewHolder -> holder.onBind(getItem(position))
            is PlaylistMoodViewHolder -> holder.onBind(getItem(position))
            is EmptyViewHolder -> holder.onBind(getItem(position))
        }
    }

    /**
     * Shows a collection's containers as a horizontal slider that snaps one page at a time and
     * draws the shared indicator decoration.
     */
    inner class CollectionBannerViewHolder(itemView: RvHolderItemCollectionSliderBinding) :
            CustomViewHolder<Home, RvHolderItemCollectionSliderBinding>(itemView) {
        private val snapHelper = PagerSnapHelper()

        override fun onBind(item: Home) {
            viewBinding.homeSliderRecyclerView.apply {
                // Null containers are dropped and a missing collection gives an empty slider; the
                // listener receives the row, this adapter and this holder.
                adapter = CollectionBannerAdapter(
                        item.collection?.containers?.filterNotNull() ?: listOf(),
                        CollectionBannerSliderListener(item, this@MusicHomeAdapter, this@CollectionBannerViewHolder)

                )
                // Removing first keeps the shared decoration from being added twice when this
                // holder is bound again, because addItemDecoration does not check whether the same
                // decoration is already present.
                removeItemDecoration(linearPagerDecorator)
                addItemDecoration(linearPagerDecorator)
                // Forces left-to-right order on the slider whatever the locale's direction, so it
                // scrolls the same way in right-to-left layouts.
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                // Each holder attaches its own helper, so every bound slider snaps. Attaching again
                // to the same slider has no effect.
                snapHelper.attachToRecyclerView(this)
            }
        }

    }

    /**
     * Lays a collection's non-null containers out as a vertical grid of two columns.
     */
    inner class CollectionTileViewHolder(itemView: HolderTileBinding) :
            CustomViewHolder<Home, HolderTileBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.rvTiles.apply {
                setHasFixedSize(true)

                // A new GridLayoutManager replaces the previous one on every bind; 2 is the column
                // count, so five containers fill three rows with one cell left empty.
                layoutManager = GridLayoutManager(
                        itemView.context,
                        2,
                        RecyclerView.VERTICAL, false
                )

                // The tile adapter receives the whole row and its bindingAdapterPosition at bind
                // time as well as the filtered containers.
                adapter = CollectionTileAdapter(
                        item,
                        bindingAdapterPosition,
                        item.collection?.containers?.filterNotNull() ?: listOf(),
                        CollectionTileListener(this@MusicHomeAdapter)
                )


            }
        }
    }

    /**
     * Keeps one equal-width image per container in containerButtons, reusing image views left from
     * earlier binds and passing surplus ones to makeGone instead of removing them.
     */
    inner class CollectionActionButtonsViewHolder(itemView: RvHolderActionButtonsBinding) :
        CustomViewHolder<Home, RvHolderActionButtonsBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {

                // Any exception while building or binding the images is logged and swallowed, so
                // the row stays as far as it got before the failure.
                try {

                    // add image views until there is one per container
                    for (i in 0 until (item.collection?.containers?.size ?: 0)) {
                        // Views are only added, never removed. Example: with 2 children already
                        // present and 4 containers, indexes 2 and 3 add new views; with 4 children
                        // and 2 containers nothing is added.
                        if (i >= containerButtons.childCount) {
                            val imageView = ImageView(itemView.context)
                            imageView.adjustViewBounds = true
                            // Width 0 with weight 1 gives each image an equal share of the row's
                            // width, and adjustViewBounds lets its height follow the image's
                            // aspect ratio.
                            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                            containerButtons.addView(imageView, params)
                        }
                    }

                    for (i in 0 until containerButtons.childCount) {

                        // The cast assumes every child of containerButtons is an ImageView; any
                        // other child throws and ends the loop in the catch below.
                        val child = containerButtons.getChildAt(i) as ImageView

                        // Continuing the example of 4 children and 2 containers, children 0 and 1
                        // are loaded and shown while children 2 and 3 go through makeGone.
                        if (i < (item.collection?.containers?.size ?: 0)) {

                            // containers is not filtered here, so a null element reaches this
                            // point as a null container, which still gets a click listener.
                            val container = item.collection?.containers?.get(i)
                            // Prefers avatar and uses featureAvatar only when avatar is null.
                            val url = container?.avatar ?: container?.featureAvatar ?: ""

                            // Loads through Coil's shared image loader for the context, with a 250
                            // ms crossfade and, on failure, the error image built from what
                            // getResColor gives for R.color.defaultBackground.
                            val imageLoader = Coil.imageLoader(child.context)
                            val request = LoadRequestBuilder(child.context, imageLoader.defaults)
                                .data(url)
                                .target(child)
                                .crossfade(250)
                                .error(getResColor(R.color.defaultBackground))
                                .build()
                            imageLoader.execute(request)


                            child.setSafeOnClickListener(
                                CollectionActionButtonClickListener(container,
                                    this@MusicHomeAdapter)
                            )


                            // Set explicitly because a recycled holder may have hidden this child
                            // for an earlier row with fewer containers.
                            child.visibility = View.VISIBLE


                        } else {
                            child.makeGone()
                        }



                    }

                } catch (e: Exception) {
                    Log.i("yyy", "safeTry error: ${e}")
                }



            }
        }
    }


    /**
     * Shows at most four products of an album row in a two-column grid, which gives two rows of
     * two, plus a more button with its own listener.
     */
    inner class AlbumWindowViewHolder(itemView: HolderListBinding) :
            CustomViewHolder<Home, HolderListBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    listTitleTextView.text = title ?: ""
                }
                listRecyclerView.layoutManager =
                        GridLayoutManager(itemView.context, 2)
                listRecyclerView.setHasFixedSize(true)
                // take(4) caps the list before the adapter gets it, so the inner adapter never
                // holds more than four entries whatever the query size.
                listRecyclerView.adapter = AlbumListItemsAdapter(
                        item,
                        bindingAdapterPosition,
                        item.product?.query?.take(4) ?: listOf(),
                        AlbumWindowListItemListener(this@MusicHomeAdapter)
                )
                // The more listener receives this adapter, the row and this holder.
                listMoreButton.setSafeOnClickListener(
                        AlbumWindowMoreClickListener(
                                this@MusicHomeAdapter,
                                item,
                                this@AlbumWindowViewHolder
                        )
                )
            }
        }
    }

    /**
     * Shows an album row's whole query under its title, with a separate image view that gets its
     * own click listener for the row.
     */
    inner class AlbumRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
            CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                }


                // setHasFixedSize tells the inner RecyclerView that adapter changes do not alter
                // its own size, so it can skip resizing itself when those changes arrive.
                rvTopArtist.setHasFixedSize(true)

                // Same RowListAdapter as SongRowViewHolder; the two rows differ only in the
                // listeners passed.
                rvTopArtist.adapter = RowListAdapter(
                        item,
                        bindingAdapterPosition,
                        item.product?.query ?: listOf(),
                        AlbumRowListListener(this@MusicHomeAdapter)
                )



                smartAdapterArtistListImageView.setSafeOnClickListener(
                        AlbumRowClickListener(
                                item,
                                this@MusicHomeAdapter,
                                this@AlbumRowViewHolder
                        )
                )


            }
        }
    }

    /**
     * Shows an album row's query as a horizontally scrolling grid; with HORIZONTAL orientation the
     * span count 2 means two rows, filled column by column, so six entries make three columns.
     */
    inner class AlbumTileViewHolder(itemView: HolderTileBinding) :
        CustomViewHolder<Home, HolderTileBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {


                rvTiles.setHasFixedSize(true)

                rvTiles.layoutManager =
                    GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)


                // A new TileItemsAdapter is built on each bind from the row's current query, so
                // nothing from a previously bound row stays in the grid's data.
                rvTiles.adapter = TileItemsAdapter(
                    item,
                    bindingAdapterPosition,
                    item.product?.query ?: listOf(),
                    AlbumTileItemListener(this@MusicHomeAdapter)
                )


            }
        }
    }

    /**
     * Same layout and wiring as AlbumRowViewHolder, but with the artist adapter and the artist
     * listeners.
     */
    inner class ArtistRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                }


                rvTopArtist.setHasFixedSize(true)

                rvTopArtist.adapter = ArtistRowListAdapter(
                        item,
                        bindingAdapterPosition,
                        item.product?.query ?: listOf(),
                        ArtistRowListListener(this@MusicHomeAdapter)
                )



                smartAdapterArtistListImageView.setSafeOnClickListener(
                        ArtistRowClickListener(
                                item,
                                this@MusicHomeAdapter,
                                this@ArtistRowViewHolder
                        )
                )


            }
        }
    }

    /**
     * Shows one artist card built from the first entry of the row's query: its colour, name and
     * avatar.
     */
    inner class ArtistSingleViewHolder(itemView: RvItemArtistThumbBinding) :
            CustomViewHolder<Home, RvItemArtistThumbBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                    
                    // Any exception falls back to taupeGray, for example a query with no entries,
                    // where get(0) throws, or a colorCode that Color.parseColor cannot read.
                    try {
                        containerBackground.setCardBackgroundColor(Color.parseColor(
                                query?.get(0)?.colorCode))
                    } catch (e: Exception) {
                        containerBackground.setCardBackgroundColor(ContextCompat.getColor(itemView.context,R.color.taupeGray))
                    }
                    // The guard keeps get(0) from running on an empty list, where it would throw.
                    if (!query.isNullOrEmpty()){
                        tvArtistName.text = query?.get(0)?.name ?: ""
                    }

                    // firstOrNull passes null to loadImage when the query is null or empty.
                    ivAvatar.loadImage(query?.firstOrNull()?.avatar)
                }
                



            }
            // Attached to the whole card and outside the product block, so the click listener is
            // set even when product is null.
            itemView.setSafeOnClickListener(
                    ArtistSingleClickListener(
                            item,
                            this@MusicHomeAdapter,
                            this@ArtistSingleViewHolder
                    )
            )

        }

    }

    /**
     * Shows up to six songs in a three-column grid, which makes two rows of three, plus a more
     * button.
     */
    inner class SongDoubleRowViewHolder(itemView: HolderListBinding) :
            CustomViewHolder<Home, HolderListBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    listTitleTextView.text = title ?: ""
                }
                listRecyclerView.layoutManager =
                        GridLayoutManager(itemView.context, 3)
                listRecyclerView.setHasFixedSize(true)
                listRecyclerView.isNestedScrollingEnabled = false
                // take(6) caps the songs passed on, and this list listener receives the row itself
                // as well as the adapter, unlike the album window listener.
                listRecyclerView.adapter = ListItemsAdapter(
                        item,
                        bindingAdapterPosition,
                        item.product?.query?.take(6) ?: listOf(),
                        SongDoubleRowListListener(item, this@MusicHomeAdapter)
                )
                listMoreButton.setSafeOnClickListener(
                        SongDoubleRowMoreListener(
                                this@MusicHomeAdapter,
                                item,
                                this@SongDoubleRowViewHolder
                        )
                )
            }
        }
    }

    /**
     * Shows a song row's whole query with RowListAdapter and a separate image view that opens the
     * row through SongRowClickListener.
     */
    inner class SongRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
            CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                }


                rvTopArtist.setHasFixedSize(true)



                rvTopArtist.adapter = RowListAdapter(
                        item,
                        bindingAdapterPosition,
                        item.product?.query ?: listOf(),
                        SongRowListListener(item, this@MusicHomeAdapter)
                )

                // This listener takes the adapter before the row, the reverse of the album and
                // artist row click listeners, so argument order matters when editing.
                smartAdapterArtistListImageView.setSafeOnClickListener(
                        SongRowClickListener(
                                this@MusicHomeAdapter,
                                item,
                                this@SongRowViewHolder
                        )
                )


            }
        }
    }

    /**
     * Shows a playlist row's query with the playlist row adapter; reached from view type 19, a
     * Playlist row shown as Row.
     */
    inner class PlaylistRowViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                }

                rvTopArtist.setHasFixedSize(true)

                rvTopArtist.adapter = PlaylistRowListAdapter(
                    item,
                    bindingAdapterPosition,
                    item.product?.query ?: listOf(),
                    PlaylistRowListListener(this@MusicHomeAdapter)
                )

                // Like SongRowClickListener, this takes the adapter first, then the row and this
                // holder.
                smartAdapterArtistListImageView.setSafeOnClickListener(
                    PlaylistRowClickListener(
                        this@MusicHomeAdapter,
                        item,
                        this@PlaylistRowViewHolder
                    )
                )
            }
        }
    }

    /**
     * Reached from view type 20, a Playlist row whose display is Tile, although it inflates the
     * same list layout as the other row holders.
     */
    inner class PlaylistMoodViewHolder(itemView: RvHolderItemListTopArtistBinding) :
        CustomViewHolder<Home, RvHolderItemListTopArtistBinding>(itemView) {

        override fun onBind(item: Home) {
            viewBinding.apply {
                item.product?.apply {
                    tvTitle.text = title ?: ""
                }

                rvTopArtist.setHasFixedSize(true)

                rvTopArtist.adapter = PlaylistMoodListAdapter(
                    item,
                    bindingAdapterPosition,
                    item.product?.query ?: listOf(),
                    PlaylistMoodListListener(this@MusicHomeAdapter)
                )

                smartAdapterArtistListImageView.setSafeOnClickListener(
                    PlaylistMoodClickListener(
                        this@MusicHomeAdapter,
                        item,
                        this@PlaylistMoodViewHolder
                    )
                )
            }
        }
    }


    /**
     * The diff must be calculated before items is cleared: CustomDiffUtil holds a reference to
     * this same items list, not a copy, so clearing first would make it compare the new contents
     * against themselves. After the list is refilled, dispatchUpdatesTo sends the computed
     * inserts, removes, moves and changes to this adapter.
     */
    fun updateList(newList: List<Home>) {
        val diffCallback = CustomDiffUtil(
                items,
                newList
        )
        diffCallback.let {
            // calculateDiff runs synchronously on the calling thread and, with this overload, also
            // looks for moved rows.
            val diffResult = DiffUtil.calculateDiff(it)
            items.apply {
                clear()
                addAll(newList)
            }
            diffResult.dispatchUpdatesTo(
                    this@MusicHomeAdapter
            )
        }
    }

    /**
     * Supplies DiffUtil with the two row lists: a pair is the same row when title, product and
     * showType all match, and unchanged only when the whole Home values are equal.
     */
    inner class CustomDiffUtil(
            // first list, the old one.
            private var oldList: List<Home>,
            // second list, the new one.
            private var newList: List<Home>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            // Example: two rows with equal title and product but different showType are not the
            // same row, so DiffUtil reports the old one removed and the new one inserted rather
            // than one changed row.
            return oldList[oldItemPosition].title == newList[newItemPosition].title
                    &&
                    oldList[oldItemPosition].product == newList[newItemPosition].product
                    &&
                    oldList[oldItemPosition].showType == newList[newItemPosition].showType
        }

        override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            // Uses Home's equals and is only asked for pairs that passed areItemsTheSame; false
            // makes DiffUtil report a change at that position, so that row is bound again.
            return (oldList[oldItemPosition] == newList[newItemPosition])
        }
    }

}
