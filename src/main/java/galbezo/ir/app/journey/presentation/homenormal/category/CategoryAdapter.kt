/*
 * Shows a list of Category items in a RecyclerView, with one data-bound row per item. Row clicks
 * go to the listener passed in at construction. The item count and each bound row both read the
 * same list by position.
 */
package galbezo.ir.app.journey.presentation.homenormal.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListCategoryBinding
import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategoryAdapter(private val items: List<Category>, val listener: OnCategoryInteractionListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) =
        holder.onBind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row gets the right layout params.
        val binding = DataBindingUtil.inflate<RvItemListCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_list_category,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    /**
     * Inner so the holder can reach the adapter's listener.
     */
    inner class CategoryViewHolder(dataBinding: RvItemListCategoryBinding) :
        CustomViewHolder<Category, RvItemListCategoryBinding>(dataBinding) {
        override fun onBind(item: Category) {
            dataBinding.category = item
            // The click listener is reset on every bind, so a recycled row reports the Category it
            // shows now, not the one it showed before.
            itemView.setOnClickListener { listener.gotoCategory(item) }
        }
    }

    companion object {
        private val TAG = CategoryAdapter::class.java.name
    }
}
