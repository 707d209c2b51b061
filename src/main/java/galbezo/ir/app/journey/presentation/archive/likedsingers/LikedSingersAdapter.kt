/*
 * Shows a list of Singer items in a RecyclerView, one row per singer, each filled with the
 * singer's name and avatar. The list comes only from singerList, which drives both the row count
 * and the binding. Replacing singerList redraws every row. A row click is passed to the
 * LikedSingersCallback given at construction, together with that row's adapter position.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.ItemSingerListBinding
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class LikedSingersAdapter(
    private val listener: LikedSingersCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list runs this observer. It logs the old and new lists and then
     * refreshes all rows, so changes made inside the same list object are not shown.
     */
    var singerList: List<Singer> by Delegates.observable(emptyList<Singer>()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSingerListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SingerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return singerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is SingerViewHolder -> holder.onBind(singerList[position])
        }
    }

    companion object {
        val TAG: String = LikedSingersAdapter::class.java.name
    }

    inner class SingerViewHolder(itemView: ItemSingerListBinding) :
        CustomViewHolder<Singer?, ItemSingerListBinding>(itemView) {
        override fun onBind(item: Singer?) {
            if (item == null) return
            viewBinding.apply {
                // A null name shows as empty text.
                tvSingerName.text = item.name ?: ""
                ivAvatar.loadImage(item.avatar)
            }
            // bindingAdapterPosition is read when the click happens, so it gives the row's
            // position at click time rather than at bind time.
            itemView.setSafeOnClickListener { listener.onLikedSingerClicked(item, bindingAdapterPosition) }
        }
    }
}
