/*
 * Shows singers from a home search as a RecyclerView list, one row each with name and avatar, and
 * passes row taps to a SearchHomeCallback. Assigning singerList logs the change and redraws the
 * whole list. Rows are inflated in onCreateViewHolder and filled by the holder's onBind.
 */
package galbezo.ir.app.journey.presentation.homesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemArchiveSingerBinding
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchSingerAdapter(private val listener: SearchHomeCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only reassignment is observed, so each new list, even an equal one, triggers a full redraw,
     * while changes made inside the current list trigger none.
     */
    var singerList by Delegates.observable(listOf<Singer>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    companion object {
        val TAG = SearchSingerAdapter::class.java.name
    }

    inner class SearchSingerViewHolder(itemView: RvItemArchiveSingerBinding) :
        CustomViewHolder<Singer?, RvItemArchiveSingerBinding>(itemView) {

        override fun onBind(item: Singer?) {
            // A null item returns early, so the row keeps whatever it showed before.
            item ?: return
            val binding = viewBinding
            binding.apply {
                tvSingerName.text = item.name ?: ""
                // The avatar falls back to featureAvatar when avatar is null.
                ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")
            }

            itemView.setSafeOnClickListener{
                // The position is read when the tap happens, not when the row was bound.
                listener.onSingerClicked(item, adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemArchiveSingerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SearchSingerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return singerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is SearchSingerViewHolder) {
            holder.onBind(singerList[position])
        }
    }
}
