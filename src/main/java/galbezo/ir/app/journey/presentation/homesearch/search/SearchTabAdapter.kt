/*
 * Shows one tab chip per SearchTab constant, in declaration order, and highlights the chip equal
 * to selectedTab. selectedTab is the state every holder reads when it binds, and a click writes to
 * it. Clicking a different tab calls the listener, stores the new tab and rebinds every row.
 * resetToFirstTab moves the highlight back to RECOMMENDED without calling the listener.
 */
package galbezo.ir.app.journey.presentation.homesearch.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemListContainerTabBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class SearchTabAdapter(
    var selectedTab: SearchTab,
    private val listener: SearchCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row position maps straight to enum order, so position 0 is the first declared constant.
     */
    private val tabList: Array<SearchTab> = SearchTab.values()

    fun resetToFirstTab() {
        selectedTab = SearchTab.RECOMMENDED
        // A full rebind is needed because the old highlighted row and the new one both change
        // look.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemView =
            ItemListContainerTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds TabItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabItemViewHolder).onBind(tabList[position])
    }

    /**
     * The id is the position itself, so the third tab gets id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class TabItemViewHolder(itemView: ItemListContainerTabBinding) :
        CustomViewHolder<SearchTab?, ItemListContainerTabBinding>(itemView) {

        override fun onBind(item: SearchTab?) {
            item?.let { searchTab ->
                with(viewBinding) {
                    tvTitle.text = searchTab.tabTitle
                    // The highlight is decided at bind time from the adapter's current
                    // selectedTab, so rows only update after a rebind.
                    if (searchTab == selectedTab) {
                        containerItem.setBackgroundResource(R.drawable.background_rectangle_stroke_extra_radius)
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorAccent
                            )
                        )
                    } else {
                        containerItem.setBackgroundResource(R.drawable.background_fill_rounded_taupe)
                        tvTitle.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.grayC1
                            )
                        )
                    }
                }
                // Each bind sets a new click handler that captures this row's tab.
                itemView.setSafeOnClickListener {
                    // Tapping the tab that is already selected does nothing. The listener runs
                    // before selectedTab changes, so during the callback selectedTab still holds
                    // the previous tab.
                    if (selectedTab != searchTab) {
                        listener.onNewTabClicked(searchTab)
                        selectedTab = searchTab
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }
}
