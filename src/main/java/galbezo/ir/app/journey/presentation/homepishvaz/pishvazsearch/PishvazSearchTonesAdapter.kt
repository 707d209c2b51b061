/*
 * Shows tone search results in a RecyclerView and forwards row taps, subscribe clicks and play
 * toggles to a PishvazSearchCallback. Two mutable flags on each ToneSearchSource drive how a row
 * looks: isVisible selects the highlighted background, and isPlaying selects the pause or play
 * icon. The updatePlayStatus overloads set these flags on the row whose id equals the given
 * source's songId, then redraw the whole list.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemPishvazToneBinding
import galbezo.ir.app.journey.domain.model.ToneSearchSource
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class PishvazSearchTonesAdapter(val listener: PishvazSearchCallback) :
    RecyclerView.Adapter<PishvazSearchTonesAdapter.ToneListItemViewHolder>() {

    /**
     * Assigning a new list logs the change and redraws every row. Mutating items inside the list
     * does not trigger this, which is why the status methods call notifyDataSetChanged themselves.
     */
    var toneList: List<ToneSearchSource> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        val binding =
            ItemPishvazToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToneListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return toneList.size
    }

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        holder.onBind(toneList[position])
    }

    /**
     * Clears only the highlight flag; isPlaying values are left as they are.
     */
    fun stopAllPlayStatus() {
        toneList.forEach { it.isVisible = false }
        notifyDataSetChanged()
    }

    fun updatePlayStatus(toneSearchSource: ToneSearchSource) {
        val indexOfSong =
            toneList.indexOfFirst { it.id  == toneSearchSource.songId }
        // indexOfFirst returns -1 when no row matches, which fails this check and falls back to
        // clearing all highlights.
        if (indexOfSong in toneList.indices) {
            // Clearing every flag first keeps at most one row highlighted. For example, with rows
            // A, B and C and a match on B, only B ends up highlighted.
            toneList.onEach { it.isVisible = false }
            toneList[indexOfSong].isVisible = true
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }

    }


    fun updatePlayStatus(toneSearchSource: ToneSearchSource, isPlying: Boolean) {
        val indexOfSong =
            toneList.indexOfFirst { it.id == toneSearchSource.songId }
        if (indexOfSong in toneList.indices) {
            // The same single-row rule applies to isPlaying, and passing false leaves no row
            // marked as playing.
            toneList.onEach { it.isPlaying = false }
            toneList[indexOfSong].isPlaying = isPlying
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }

    }

    inner class ToneListItemViewHolder(dataBinding: ItemPishvazToneBinding) :
        CustomViewHolder<ToneSearchSource, ItemPishvazToneBinding>(dataBinding) {
        override fun onBind(item: ToneSearchSource) {
            val itemSearchResponse = item
            viewBinding.apply {
                tvToneTitle.text = itemSearchResponse.subtitle ?: ""
                tvArtist.text = itemSearchResponse.singerName ?: ""
                tvDuration.text = itemSearchResponse.getDurationFormatted()
                ivAvatar.loadImage(itemSearchResponse.avatar ?: itemSearchResponse.featureAvatar ?: "")
                containerItem.background = if (item.isVisible)
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_gray
                    ) else ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.background_fill_rounded_extra_light
                )

                btnSetRbt.setSafeOnClickListener {
                    // The position is read at click time, so it gives the row's current place in
                    // the adapter.
                    listener.onToneSubscribeClicked(item, bindingAdapterPosition)
                }
                ivToggleTone.setImageResource(if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)
                ivToggleTone.setOnClickListener {
                    listener.onToneToggleClicked(item)
                }
                itemView.setSafeOnClickListener {
                    listener.onToneItemClicked(item)
                }
            }
        }
    }
}
