/*
 * Displays a list of Query items as tone rows in a RecyclerView and forwards each row's clicks to
 * a ProductCutsCallback. Each row shows a title, artist, duration, avatar, a background picked by
 * isVisible and a play or pause icon picked by isPlaying. Assigning queryList redraws every row.
 * The updatePlayStatus overloads and stopAllPlayStatus change the flags on the Query objects
 * already in the list, so those objects hold the row state, and then redraw the whole list.
 */
package galbezo.ir.app.journey.presentation.productcuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ItemPishvazToneBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ProductCutsAdapter(private val listener: ProductCutsCallback) :
    RecyclerView.Adapter<ProductCutsAdapter.ToneListItemViewHolder>() {

    /**
     * Every assignment redraws the whole list, even when the same list is assigned again. Changing
     * a flag on an element does not trigger this, so the status methods call notifyDataSetChanged
     * themselves.
     */
    var queryList: List<Query> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    /**
     * Return a new [RecyclerView.ViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneListItemViewHolder {
        val binding = ItemPishvazToneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ToneListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return queryList.size
    }

    override fun onBindViewHolder(holder: ToneListItemViewHolder, position: Int) {
        val query = queryList[position]
        holder.onBind(query)
    }

    inner class ToneListItemViewHolder(dataBinding: ItemPishvazToneBinding) :
        CustomViewHolder<Query, ItemPishvazToneBinding>(dataBinding) {
        override fun onBind(item: Query) {
            with(viewBinding) {
                // A null subtitle or singer name shows as empty text instead of failing.
                tvToneTitle.text = item.subtitle ?: ""
                tvArtist.text = item.singerName ?: ""
                tvDuration.text = item.getDurationFormatted()
                // Uses avatar if it is not null, otherwise featureAvatar, otherwise an empty
                // string.
                ivAvatar.loadImage(item.avatar ?: item.featureAvatar ?: "")

                // A row with isVisible set gets the gray background, and every other row gets the
                // light one.
                containerItem.setBackgroundDrawable(
                    if (item.isVisible)
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_rounded_extra_gray
                        )
                    else
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.background_fill_rounded_extra_light
                        )
                )


                btnSetRbt.setSafeOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it gives the
                    // holder's position at that moment.
                    listener.onSetToneAsRbtClick(item, bindingAdapterPosition)
                }

                ivToggleTone.setImageResource(
                    if (item.isPlaying) R.drawable.ic_pause_24px_vector else R.drawable.ic_play_24px_vector
                )
                ivToggleTone.setOnClickListener {
                    listener.onToneToggleClick(item)
                }
                itemView.setSafeOnClickListener {
                    listener.onToneItemClick(item)
                }
            }
        }
    }

    fun stopAllPlayStatus() {
        for (q in queryList) {
            q.isVisible = false
        }

        notifyDataSetChanged()
    }

    fun updatePlayStatus(query: Query) {
        // The row's id is compared with the argument's songId, not with its id.
        val index = queryList.indexOfFirst { it.id == query.songId }

        // indexOfFirst returns -1 when nothing matches, which fails this check and sends control
        // to the else branch.
        if (index in queryList.indices) {
            for (q in queryList) {
                q.isVisible = false
            }

            // After the loop clears every flag, only the matched row stays highlighted.
            queryList[index].isVisible = true
            notifyDataSetChanged()
        } else {
            stopAllPlayStatus()
        }
    }

    /**
     * Works like the one-argument overload, but sets isPlaying so that at most one row shows the
     * pause icon.
     */
    fun updatePlayStatus(query: Query, isPlying: Boolean) {
        val index = queryList.indexOfFirst { it.id == query.songId }

        if (index in queryList.indices) {
            for (q in queryList) {
                q.isPlaying = false
            }

            queryList[index].isPlaying = isPlying
            notifyDataSetChanged()
        } else {
            // When no row matches, isVisible is cleared on every row and the isPlaying flags are
            // left as they are.
            stopAllPlayStatus()
        }
    }
}
