package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemSearchCategoryBinding
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.home.Container
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CollectionTileAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Container>, val listener: OnCollectionTileListener
) : RecyclerView.Adapter<CollectionTileAdapter.CollectionTileViewHolder>() {
    /**
     * onItemClick fires on every tile click; sendCategoryEvent fires only when the tapped
     * container has a product.
     */
    interface OnCollectionTileListener {
        fun onItemClick(container: Container)
        fun sendCategoryEvent(product: Product, index: Int)
    }

    /**
     * Holders receive an index rather than a Container, so the click handler reads items again at
     * click time using the position the holder was last bound to.
     */
    inner class CollectionTileViewHolder(dataBinding: RvItemSearchCategoryBinding) :
        CustomViewHolder<Int, RvItemSearchCategoryBinding>(dataBinding) {
        override fun onBind(item: Int) {
            with(viewBinding) {
                // A container without a product sets the text to null, which a TextView shows as
                // empty, so recycled tiles do not keep an old title.
                tvTitle.text = items[item].product?.title
                ivAvatar.loadImage(items[item].featureAvatar, R.color.darkJungleGreen)

                // Order on click is fixed: the container callback runs first, then the category
                // event with the same bind-time index. Nothing is sent for the category when
                // product is null.
                this@CollectionTileViewHolder.itemView.setSafeOnClickListener {
                    items[item].apply {
                        listener.onItemClick(this)
                        items[item].product?.apply {
                            listener.sendCategoryEvent(this, item)
                        }
                    }
                }
            }
        }

    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionTileViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the layout params from the XML resolve.
        val dataBinding = RvItemSearchCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionTileViewHolder(dataBinding)
    }


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount() = items.size

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this
     * method again if the position of the item changes in the data set unless the item itself
     * is invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: CollectionTileViewHolder, position: Int) {
        holder.onBind(position)
    }
}
