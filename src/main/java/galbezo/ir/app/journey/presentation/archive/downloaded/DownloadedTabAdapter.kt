/*
 * Shows each DownloadedTab as a list item and tracks which one is selected. Each bind styles the
 * item by comparing it with selectedTab. A click on a different tab reports it through
 * onNewTabClick, stores it as selectedTab, and rebinds the whole list so the old and new
 * selections repaint.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemDownloadedTabBinding
import galbezo.ir.app.journey.util.changeColor
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class DownloadedTabAdapter(
    var selectedTab: DownloadedTab = DownloadedTab.Downloading,
    var onNewTabClick: (tab: DownloadedTab) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken in enum declaration order, so position 0 is Downloading and the item count equals the
     * number of enum constants.
     */
    private val tabList = enumValues<DownloadedTab>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemDownloadedTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TabItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabItemViewHolder).onBind(tabList[position])
    }

    inner class TabItemViewHolder(itemView: RvItemDownloadedTabBinding) :
        CustomViewHolder<DownloadedTab, RvItemDownloadedTabBinding>(itemView) {
        /**
         * Both branches set the background, text color and icon tint, because a recycled view
         * would otherwise keep the previous item's styling.
         */
        override fun onBind(item: DownloadedTab) {
            viewBinding.apply {
                tvTabTitle.text = item.tabTitle
                ivTabIcon.setImageResource(item.drawableId)

                if (item == selectedTab) {
                    containerTabItem.setBackgroundResource(R.drawable.background_rectangle_stroke_extra_radius)
                    tvTabTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                    ivTabIcon.changeColor(R.color.colorAccent)
                } else {
                    containerTabItem.setBackgroundResource(R.drawable.background_fill_rounded_taupe)
                    tvTabTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.grayC1))
                    ivTabIcon.changeColor(R.color.grayC1)
                }
            }

            // The listener is set again on each bind so that it refers to this bind's item.
            itemView.setSafeOnClickListener {
                // A click on the tab that is already selected does nothing. The callback runs
                // before selectedTab is updated, so during onNewTabClick the adapter still reports
                // the previous tab.
                if (selectedTab == item) return@setSafeOnClickListener

                onNewTabClick.invoke(item)
                selectedTab = item
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The id is simply the position, which stays fixed because the tab list never changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
