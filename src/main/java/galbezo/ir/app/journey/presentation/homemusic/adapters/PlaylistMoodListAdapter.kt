/*
 * Shows Query items as colored playlist cards with a name and an avatar, and reports taps. Binding
 * and click handling follow the same path as ListItemsAdapter. The holder receives
 * items[position], and a tap calls onItemClick with the query and then sendEvent with home, pos
 * and the current bindingAdapterPosition. What differs here is the card background, which is
 * parsed from each item's colorCode on every bind.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemPlaylistMoodBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class PlaylistMoodListAdapter(private val home: Home, private val pos: Int, private val items: List<Query>, val listener: OnListItemListener) : RecyclerView.Adapter<PlaylistMoodListAdapter.PlaylistRowViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistRowViewHolder {
        val dataBinding = RvItemPlaylistMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistRowViewHolder(dataBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PlaylistRowViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    interface OnListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }

    inner class PlaylistRowViewHolder(dataBinding: RvItemPlaylistMoodBinding) : CustomViewHolder<Query, RvItemPlaylistMoodBinding>(dataBinding) {
        override fun onBind(item: Query) {

            with(viewBinding) {
                // A null name is shown as empty text.
                tvPlaylistName.text = item.name ?: ""
                ivAvatar.loadImage(item.avatar)
                try {
                    // Color.parseColor throws on a string it cannot parse. That includes the empty
                    // fallback used when colorCode is null, so a null code ends in the catch
                    // branch. Because the color is set on every bind, a recycled card never keeps
                    // the previous item's color.
                    containerBackground.setCardBackgroundColor(Color.parseColor(item.colorCode ?: ""))
                } catch (ex: Exception) {
                    // Any parse failure falls back to taupeGray, resolved through getResColor.
                    containerBackground.setCardBackgroundColor(getResColor(R.color.taupeGray))
                }
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // bindingAdapterPosition is the row's position within this adapter, read when the
                // click happens.
                listener.sendEvent(home, pos, bindingAdapterPosition)
            }
        }
    }
}
