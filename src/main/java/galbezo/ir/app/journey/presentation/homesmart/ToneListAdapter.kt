/*
 * Shows a list of Query tones, each drawn from its isVisible and isPlaying flags, and passes taps
 * to an OnListItemListener along with the Home and row position given to the constructor. The
 * update methods change those flags on the Query objects in place, then rebind every row with
 * notifyDataSetChanged, so highlight and play state live in the items rather than in the adapter.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderToneItemBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class ToneListAdapter(
   private val home: Home,
   private val pos: Int,
   private val items: List<Query>,
   private val listener: OnListItemListener,
) : RecyclerView.Adapter<ToneListAdapter.ToneListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        return ToneListItemViewHolder(
           HolderToneItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Inner so each holder can reach the adapter's home, pos and listener when it wires its
     * clicks.
     */
    inner class ToneListItemViewHolder(dataBinding: HolderToneItemBinding) :
        CustomViewHolder<Query, HolderToneItemBinding>(dataBinding) {
        override fun onBind(item: Query) {
            viewBinding.query = item

            // A gray background marks the item whose isVisible flag updatePlayStatus last set;
            // every other row gets the light one.
            viewBinding.toneItemContainer.background = if (item.isVisible) ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_fill_left_rounded_gray
            ) else ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_fill_left_rounded_light
            )

            viewBinding.cutPlayImageView.setImageResource(if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)

            viewBinding.cutSetRbtButton.setSafeOnClickListener {
                listener.setAsRBT(item)
            }

            // The play icon calls onCutPlayClick only on the highlighted row; on any other row it
            // acts like tapping the row itself.
            viewBinding.cutPlayImageView.setOnClickListener {
                if (item.isVisible) {
                    listener.onCutPlayClick(item)
                } else {
                    listener.onItemClick(item)
                }
            }
            // sendEvent gets the constructor's pos as its adapterPosition argument and this
            // holder's own position as index.
            itemView.setOnClickListener {
                listener.onItemClick(item)
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }

    /**
     * For items A, B, C and query B, indexOf gives 1, all three are cleared, B is set visible, and
     * every row is rebound. A query that is not in the list changes nothing.
     */
    fun updatePlayStatus(query: Query) {
        val pos = items.indexOf(query)

        if (pos >= 0 && pos < items.size) {
            items.forEach { it.isVisible = false }
            val queryFromList = items[pos]
            if (queryFromList == query) queryFromList.isVisible = true
            notifyDataSetChanged()
        }
    }

    /**
     * Same steps for isPlaying, so at most one item is marked as playing, with the given flag.
     */
    fun updatePlayStatus(query: Query, isPlying: Boolean) {
        val pos = items.indexOf(query)

        if (pos >= 0 && pos < items.size) {
            items.forEach { it.isPlaying = false }
            val queryFromList = items[pos]
            if (queryFromList == query) queryFromList.isPlaying = isPlying
            notifyDataSetChanged()
        }
    }

    /**
     * Clears only the highlight and leaves every isPlaying flag as it was.
     */
    fun stopAllPlayStatus() {
        items.forEach { it.isVisible = false }
        notifyDataSetChanged()
    }

    interface OnListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
        fun setAsRBT(query: Query)
        fun onCutPlayClick(query: Query)
    }
}
