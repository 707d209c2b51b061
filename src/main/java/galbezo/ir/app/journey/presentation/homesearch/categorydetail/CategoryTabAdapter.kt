/*
 * Shows search categories as clickable tabs, one row per item, and reports taps to the callback.
 * Assigning categoryList redraws the whole list, and each bound row takes its title and click
 * target from the item at its position.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.ItemListContainerTabBinding
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class CategoryTabAdapter(
    private val listener: CategoryDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows rebind
     * without per-item animations.
     */
    var categoryList: List<SearchCategory> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListContainerTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates TabItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabItemViewHolder).onBind(categoryList[position])
    }

    /**
     * Ids follow position, so an item moved to another index gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class TabItemViewHolder(itemView: ItemListContainerTabBinding) :
        CustomViewHolder<SearchCategory, ItemListContainerTabBinding>(itemView) {
        override fun onBind(item: SearchCategory) {
            // A null name shows as an empty title. The click handler captures the item from this
            // bind, so a recycled row reports the item it currently shows.
            viewBinding.tvTitle.text = item.name.orEmpty()
            itemView.setSafeOnClickListener {
                listener.onSubCategoryClicked(item)
            }
        }
    }


}
