/*
 * Shows search results as tone rows in a RecyclerView and passes row, play-toggle and subscribe
 * taps to the PishvazSearchCallback. Each row's background and play or pause icon come from the
 * item's isVisible and isPlaying flags, read when the row is bound. The updatePlayStatus overloads
 * and stopAllPlayStatus change those flags on the items already in trackList and then redraw. They
 * match an item whose id equals the Track's songId.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemPishvazToneBinding
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.search.NormalSearchSource
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class PishvazSearchTracksAdapter(
    val listener: PishvazSearchCallback
) : RecyclerView.Adapter<PishvazSearchTracksAdapter.TrackListItemViewHolder>() {

    /**
     * The setter logs the old and new lists and redraws all rows. Changing flags on items inside
     * the list does not run it, so the update methods call notifyDataSetChanged themselves.
     */
    var trackList: List<NormalSearchSource> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackListItemViewHolder {

        val binding = ItemPishvazToneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackListItemViewHolder(binding)
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: TrackListItemViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        holder.onBind(trackList[position])
    }

    override fun getItemCount(): Int = trackList.size

    inner class TrackListItemViewHolder(dataBinding: ItemPishvazToneBinding) :
        CustomViewHolder<NormalSearchSource, ItemPishvazToneBinding>(dataBinding) {

        override fun onBind(item: NormalSearchSource) {

            with(viewBinding) {
                // Null fields show as empty text, and the duration view is always hidden.
                tvToneTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singerName ?: ""
                tvDuration.makeGone()
                ivAvatar.loadImage(item.featureAvatar ?: "")

                // The gray background marks the item whose isVisible is true. Every other row gets
                // the light background.
                containerItem.setBackgroundDrawable(
                    if (item.isVisible) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_gray
                    )
                    else ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_fill_rounded_extra_light
                    )
                )

                btnSetRbt.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the click happens, not when the row is
                    // bound. It can be RecyclerView.NO_POSITION (-1) if the holder is no longer
                    // bound.
                    listener.onTrackSubscribeClicked(item, bindingAdapterPosition)
                }

                // A pause icon shows while the item is playing, and a play icon otherwise.
                ivToggleTone.setImageResource(if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector)
                ivToggleTone.setOnClickListener {
                    listener.onTrackToggleClicked(item)
                }
            }


            itemView.setSafeOnClickListener {
                listener.onTrackItemClicked(item)
            }
        }

    }

    /**
     * Clears only the highlight flag. The isPlaying flags stay as they are.
     */
    fun stopAllPlayStatus() {
        trackList.forEach {
            it.isVisible = false
        }

        notifyDataSetChanged()
    }

    /**
     * If songId matches the item at index 2, every highlight is cleared and only item 2 is
     * highlighted. If nothing matches, indexOfFirst gives -1 and all highlights are cleared.
     */
    fun updatePlayStatus(query: Track) {
        val index = trackList.indexOfFirst { it.id == query.songId }
        if (index >= 0 && index < trackList.size) {
            trackList.forEach {
                it.isVisible = false
            }
            trackList[index].isVisible = true

            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }

    /**
     * On a match, every isPlaying is reset and the matched item takes isPlying. With no match,
     * only the highlights are cleared, and the isPlaying flags keep their old values.
     */
    fun updatePlayStatus(query: Track, isPlying: Boolean) {
        val index = trackList.indexOfFirst { it.id == query.songId }
        if (index >= 0 && index < trackList.size) {
            trackList.forEach {
                it.isPlaying = false
            }
            trackList[index].isPlaying = isPlying

            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }

}
