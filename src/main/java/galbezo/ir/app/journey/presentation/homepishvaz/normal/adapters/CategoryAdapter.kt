/*
 * Shows a fixed list of NormalCategory items as rows. Each row is bound by CategoryViewHolder and
 * reports a tap to the OnCategoryInteractionListener through gotoCategory. RecyclerView calls
 * onCreateViewHolder to inflate a row and then onBindViewHolder to fill it for a position. The
 * item count is read from the list given at construction.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListCategoryBinding
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.presentation.homepishvaz.normal.OnCategoryInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class CategoryAdapter(private val items: List<NormalCategory>, private val listener: OnCategoryInteractionListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = RvItemListCategoryBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Inner, so the click handler can reach the adapter's listener. Each bind sets a click handler
     * that captures the item just bound, so a recycled holder reports its newest item.
     */
    inner class CategoryViewHolder(dataBinding: RvItemListCategoryBinding) :
        CustomViewHolder<NormalCategory, RvItemListCategoryBinding>(dataBinding) {
        override fun onBind(item: NormalCategory) {
            with(viewBinding) {
                categoryAdapterChipView.text = item.name ?: ""
                itemView.setSafeOnClickListener {
                    listener.gotoCategory(item)
                }
            }
        }
    }
}
