/*
 * Shows a list of SongCut items in a RecyclerView, one inflated row per cut, and reports row taps
 * to the MyCutsListener given at construction. Assigning to `list` redraws every row through the
 * observable delegate, so callers replace the whole list rather than change it in place.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemMyCutsBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class MyCutsAdapter(val listener: MyCutsListener) :
    RecyclerView.Adapter<MyCutsAdapter.MyCutViewHolder>() {

    companion object {
        val TAG = MyCutsAdapter::class.java.name
    }

    /**
     * Every assignment, even of an equal list, logs old and new values and calls
     * notifyDataSetChanged. That call is what fires onChanged in any registered
     * AdapterDataObserver.
     */
    var list: List<SongCut> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCutViewHolder {
        val binding = RvItemMyCutsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyCutViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyCutViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class MyCutViewHolder(view: RvItemMyCutsBinding) :
        CustomViewHolder<SongCut, RvItemMyCutsBinding>(view) {

        override fun onBind(item: SongCut?) {
            // A null item returns early, so the recycled row keeps whatever text and image it
            // showed before.
            item ?: return
            dataBinding.tvTitle.text = item.song
            dataBinding.tvSinger.text = item.singer
            dataBinding.tvDuration.text = item.getDurationFormatted()
            // The image source is avatar, then featureAvatar if avatar is null, then an empty
            // string if both are null.
            dataBinding.ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")

            // The click listener is set again on each bind, so a tap always reports the item
            // currently bound to this row.
            itemView.setOnClickListener {
                listener.onSongCutClicked(item)
            }
        }
    }
}
