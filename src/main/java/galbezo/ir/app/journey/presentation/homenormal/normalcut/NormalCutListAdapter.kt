/*
 * Lists Query cuts, each with a play/pause icon and a highlighted background, drawn from a cutList
 * that callers replace. Assigning cutList logs the change and redraws every row. The two update
 * methods change the Query objects in place, matching an ASong's songId to a Query's id, and then
 * force a redraw. A row tap calls play, and an icon tap calls toggle with the whole list.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemNormalCutBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.view.CustomViewHolder
import com.android.player.domain.model.ASong
import kotlin.properties.Delegates

class NormalCutListAdapter(private val listener: OnNormalCutInteractionListener) : RecyclerView.Adapter<NormalCutListAdapter.NormalCutViewHolder>() {

    companion object {
        val TAG: String = NormalCutListAdapter::class.java.name
    }

    /**
     * Every assignment refreshes the whole list, even if the new list is equal to the old one.
     * Changes made inside the items do not trigger this, which is why the update methods call
     * notifyDataSetChanged themselves.
     */
    var cutList: List<Query> by Delegates.observable(emptyList<Query>()) { p, oldList, newList ->
        println("${p.name}: $oldList -> $newList")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalCutViewHolder {
        val binding = RvItemNormalCutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalCutViewHolder(binding)
    }


    override fun onBindViewHolder(holder: NormalCutViewHolder, position: Int) {
        holder.onBind(cutList[position])
    }


    override fun getItemCount() = cutList.size


    fun updateSongPlayingStatus(normalCut: ASong, isPlaying: Boolean) {
        val index = cutList.indexOfFirst { it.id == normalCut.songId }
        // indexOfFirst returns -1 when no id matches, so the indices check fails and all flags
        // stay as they were.
        if (index in cutList.indices) {
            // Every flag is cleared first so that at most one item shows as playing. Passing
            // isPlaying=false leaves no item playing.
            cutList.forEach { it.isPlaying = false }
            cutList[index].isPlaying = isPlaying
            notifyDataSetChanged()
        }
    }


    fun updateSongStatus(aSong: ASong, isVisible: Boolean) {
        val index = cutList.indexOfFirst { it.id == aSong.songId }
        if (index in cutList.indices) {
            // The same single-selection pattern applies to the highlighted background, so at most
            // one item is highlighted.
            cutList.forEach { it.isVisible = false }
            cutList[index].isVisible = isVisible
            notifyDataSetChanged()
        }
    }


    inner class NormalCutViewHolder(itemView: RvItemNormalCutBinding) : CustomViewHolder<Query, RvItemNormalCutBinding>(itemView) {
        override fun onBind(item: Query) {

            with(viewBinding) {
                tvName.text = item.song?.name
                containerBackground.setBackgroundDrawable(if (item.isVisible) ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_gray) else ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_left_rounded_light))
                ivPlay.setImageResource(if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)
                ivPlay.setOnClickListener {
                    listener.toggle(item, cutList)

                }
            }

            itemView.setOnClickListener {
                listener.play(item)

            }

        }
    }

    override fun getItemId(position: Int) = position.toLong()
}
