/*
 * Shows search history entries in a RecyclerView. Rows are inflated from
 * RvItemSearchHistoryBinding, and item and delete taps are forwarded to the SearchCallback
 * listener. Assigning searchList is the only way the rows get refreshed.
 */
package galbezo.ir.app.journey.presentation.homesearch.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemSearchHistoryBinding
import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchHistoryAdapter(private val listener: SearchCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = SearchHistoryAdapter::class.java.name
    }

    /**
     * Every assignment, even one with an equal list, logs the old and new values and calls
     * notifyDataSetChanged. All rows are rebound, with no diffing.
     */
    var searchList: List<SearchHistory> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RvItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(binding)
    }

    override fun getItemCount() = searchList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SearchHistoryViewHolder is ever created, so this is the only branch that binds.
        when (holder) {
            is SearchHistoryViewHolder -> holder.onBind(searchList[position])
        }
    }


    inner class SearchHistoryViewHolder(itemView: RvItemSearchHistoryBinding) :
        CustomViewHolder<SearchHistory?, RvItemSearchHistoryBinding>(itemView) {
        override fun onBind(item: SearchHistory?) {

            // A null item leaves the recycled row showing its previous text and click listeners.
            if (item == null) {
                return
            }

            with(viewBinding) {

                tvSearchedKey.text = item.title

                // Listeners are set again on each bind, so a recycled row reports its current item
                // and not an earlier one.
                ivDeleteKey.setSafeOnClickListener {
                    listener.onDeleteSearchHistoryClicked(item)
                }

                itemView.setSafeOnClickListener {
                    // bindingAdapterPosition is read at click time, so it reflects the row's
                    // position when it is tapped.
                    listener.onSearchHistoryClicked(item, bindingAdapterPosition)
                }
            }
        }
    }
}
