/*
 * Shows every ListContainerTab value as a tab row, in the enum's declaration order, and tracks
 * which tab is selected. Each bound row styles itself by comparing its tab against selectedTab. A
 * click on a different tab notifies the ListContainerCallback first, then updates selectedTab and
 * rebinds all rows so the highlight moves.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemListContainerTabBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class ListContainerAdapter(var selectedTab: ListContainerTab, private val listener: ListContainerCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tabList = ListContainerTab.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListContainerTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabItemViewHolder(binding)
    }

    override fun getItemCount(): Int = tabList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabItemViewHolder).onBind(tabList[position])
    }

    /**
     * Item ids equal positions, which stays consistent because the tab list is fixed when the
     * adapter is built.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class TabItemViewHolder(itemView: ItemListContainerTabBinding) : CustomViewHolder<ListContainerTab?, ItemListContainerTabBinding>(itemView) {
        override fun onBind(item: ListContainerTab?) {
            item ?: return

            viewBinding.tvTitle.text = item.title
            // Both branches set both background and text colour, so a recycled holder never keeps
            // the styling of the tab it showed before.
            if (item == selectedTab) {
                viewBinding.containerItem.setBackgroundResource(R.drawable.background_rectangle_stroke_extra_radius)
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorAccent
                    )
                )
            } else {
                viewBinding.containerItem.setBackgroundResource(R.drawable.background_fill_rounded_taupe)
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grayC1
                    )
                )
            }
            // Clicking the tab that is already selected does nothing. For example, picking tab 2
            // while tab 0 is selected calls the listener with tab 2, then rebinds every row so tab
            // 0 loses the highlight and tab 2 gains it.
            itemView.setSafeOnClickListener {
                if (selectedTab != item) {
                    listener.onNewTabClicked(item)
                    selectedTab = item
                    notifyDataSetChanged()
                }
            }
        }
    }
}
