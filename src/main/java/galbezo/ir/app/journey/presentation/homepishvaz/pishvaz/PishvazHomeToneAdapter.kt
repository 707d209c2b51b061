/*
 * Shows a list of tone queries as rows with a title, artist, duration, avatar and play toggle, and
 * forwards row clicks to a PishvazCallback. The highlight and play icon come from the isVisible
 * and isPlaying flags held on the Query objects themselves. So updatePlayStatus and
 * stopAllPlayStatus change those shared objects and then rebind every row with
 * notifyDataSetChanged.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemPishvazToneBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class PishvazHomeToneAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    val listener: PishvazCallback
) : RecyclerView.Adapter<PishvazHomeToneAdapter.PishvazToneItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PishvazToneItemViewHolder {
        val binding = ItemPishvazToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PishvazToneItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PishvazToneItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Clears the highlight and playing flags on every item. It is called directly and also as the
     * fallback when a query matches no row.
     */
    fun stopAllPlayStatus() {
        items.forEach {
            it.isVisible = false
            it.isPlaying = false
        }
        notifyDataSetChanged()
    }
    /**
     * Moves the highlight to one row. For example, with three items and a songId matching the
     * second, isVisible becomes false, true, false, and isPlaying is left unchanged.
     */
    fun updatePlayStatus(query: Query) {
        // Compares each item's id with the incoming query's songId. indexOfFirst gives -1 when
        // nothing matches, and that case falls to stopAllPlayStatus.
        val currentTonePosition = items.indexOfFirst { it.id == query.songId }
        if (currentTonePosition >= 0 && currentTonePosition < items.size) {
            items.forEach {
                it.isVisible = false
            }
            items[currentTonePosition].isVisible = true
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }
    /**
     * Uses the same lookup as above, but for the play icon. Only the matched row keeps isPlaying,
     * set to the given value, and the highlight flags are left as they are. A miss clears both
     * flags on every row.
     */
    fun updatePlayStatus(query: Query, isPlying: Boolean) {
        val currentTonePosition = items.indexOfFirst { it.id == query.songId }
        if (currentTonePosition >= 0 && currentTonePosition < items.size) {
            items.forEach {
                it.isPlaying = false
            }
            items[currentTonePosition].isPlaying = isPlying
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }
    inner class PishvazToneItemViewHolder(dataBinding: ItemPishvazToneBinding) :
        CustomViewHolder<Query, ItemPishvazToneBinding>(dataBinding) {
        override fun onBind(item: Query) {
            with(viewBinding) {
                tvToneTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singerName ?: ""
                tvDuration.text = item.getDurationFormatted()
                ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")
                containerItem.background = if (item.isVisible) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_selected_music)
                } else {
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_fill_rounded_extra_light)
                }
                btnSetRbt.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // it reflects the row's current place.
                    listener.onSetToneAsRbtClick(item, bindingAdapterPosition)
                }
                ivToggleTone.setImageResource(if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)
                ivToggleTone.setOnClickListener {
                    listener.onToneToggleClick(item)
                }
                itemView.setSafeOnClickListener {
                    listener.onToneItemClick(item)
                }
            }
        }
    }
}
