/*
 * Shows search categories as rows with a title and an avatar image, and reports row taps to a
 * SearchHomeCallback. Assigning categoryList rebinds every row. Each row gets its own holder,
 * which fills the views and sets up the click.
 */
package galbezo.ir.app.journey.presentation.homesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemSearchCategoryBinding
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchCategoryAdapter(private val listener: SearchHomeCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, prints the old and new values and calls
     * notifyDataSetChanged. This rebinds all visible rows, with no diffing.
     */
    var categoryList: List<SearchCategory> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RvItemSearchCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchCategoryAdapter.SearchCategoryViewHolder -> holder.onBind(categoryList[position])
        }
    }

    inner class SearchCategoryViewHolder(itemView: RvItemSearchCategoryBinding) :
        CustomViewHolder<SearchCategory, RvItemSearchCategoryBinding>(itemView) {

        override fun onBind(item: SearchCategory) = with(viewBinding) {
            // A null name falls back to an empty string.
            this.tvTitle.text = item.name ?: ""
            this.ivAvatar.loadImage(
                item.avatar, R.color.defaultBackground
            )
            // adapterPosition is read when the tap happens, so it gives the row's current place
            // rather than its position at bind time.
            itemView.setSafeOnClickListener {
                listener.onSearchCategoryClicked(item, adapterPosition)
            }
        }
    }
}
