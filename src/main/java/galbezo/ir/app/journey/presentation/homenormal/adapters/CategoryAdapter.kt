/*
 * Shows a list of Category items in a RecyclerView and inflates rv_item_list_category through data
 * binding for each row. Binding sets the row's category variable and wires a click through
 * setSafeOnClickListener that hands that row's item to the listener's gotoCategory. The adapter
 * keeps the list it was given and has no method that changes it.
 */
package galbezo.ir.app.journey.presentation.homenormal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListCategoryBinding
import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.presentation.homenormal.OnCategoryInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategoryAdapter(
    private val items: List<Category>,
        internal val listener: OnCategoryInteractionListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    companion object {
        private val TAG = CategoryAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val dataBinding = DataBindingUtil.inflate<RvItemListCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_list_category,
            parent,
            false
        )
        return CategoryViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    /**
     * The position indexes straight into items, so the row count and binding both follow the list
     * passed to the constructor.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) = holder.onBind(items[position])

    inner class CategoryViewHolder(dataBinding: RvItemListCategoryBinding) :
            CustomViewHolder<Category, RvItemListCategoryBinding>(dataBinding) {

        override fun onBind(item: Category) {
            dataBinding.category = item
            // The click handler is set again on every bind, so a recycled row reports the item it
            // now shows rather than its previous one.
            itemView.setSafeOnClickListener { listener.gotoCategory(item) }
        }
    }
}
