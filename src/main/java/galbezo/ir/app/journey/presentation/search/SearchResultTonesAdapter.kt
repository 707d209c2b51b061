/*
 * Shows search hits, which are `Track` items, in a RecyclerView, with one holder per row built
 * from `HolderToneSearchItemBinding`. Assigning `toneList` logs the old and new lists and redraws
 * every row. `onBindViewHolder` then hands each row's track to its holder, which puts it on the
 * binding.
 */
package galbezo.ir.app.journey.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderToneSearchItemBinding
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class SearchResultTonesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = SearchResultTonesAdapter::class.java.name
    }

    /**
     * The refresh runs on every assignment, even when the new list equals the old one. It runs
     * only on assignment, because a `List` cannot be changed in place.
     */
    var toneList by Delegates.observable(emptyList<Track>()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ToneSearchViewHolder(
            HolderToneSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = toneList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ToneSearchViewHolder).onBind(toneList[position])
    }

    inner class ToneSearchViewHolder(itemView: HolderToneSearchItemBinding) :
        CustomViewHolder<Track?, HolderToneSearchItemBinding>(itemView) {

        override fun onBind(item: Track?) {
            // For a null item the binding keeps the track from the row's earlier bind.
            item ?: return
            viewBinding.tone = item
        }
    }
}
