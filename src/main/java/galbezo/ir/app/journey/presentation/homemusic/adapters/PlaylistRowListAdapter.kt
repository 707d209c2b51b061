/*
 * Binds a list of Query items to playlist rows for one home section, showing a name, an avatar and
 * premium markers. Each tap first calls onItemClick with the item, then sendEvent with the section
 * and positions.
 */
package galbezo.ir.app.journey.presentation.homemusic.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemPlaylistRowBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are never displayed; they are only passed back through sendEvent so the listener
 * can tell which section was tapped.
 */
class PlaylistRowListAdapter(
    private val home: Home,
    private val pos: Int,
    private val items: List<Query>,
    private val listener: OnRowListItemListener
) :
    RecyclerView.Adapter<PlaylistRowListAdapter.PlaylistRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistRowViewHolder {
        return PlaylistRowViewHolder(
            RvItemPlaylistRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PlaylistRowViewHolder, position: Int) =
        holder.onBind(items[position])

    inner class PlaylistRowViewHolder(dataBinding: RvItemPlaylistRowBinding) :
        CustomViewHolder<Query, RvItemPlaylistRowBinding>(dataBinding) {
        override fun onBind(item: Query) {

            viewBinding.apply {
                tvPlaylistName.text = item.name ?: ""
                ivPlaylistAvatar.loadImage(item.avatar)
                // The two calls get opposite conditions, so exactly one of them gets true for any
                // isPremium value, and null counts as not premium.
                ivPlaylistIcon.ifTrueThenVisibleElseGone(item.isPremium != true)
                framePremium.ifTrueThenVisibleElseGone(item.isPremium == true)
            }

            itemView.setSafeOnClickListener {
                listener.onItemClick(item)
                // pos fills the parameter named adapterPosition, and this row's own position fills
                // index; the row position is read when the tap happens, not when the row was
                // bound.
                listener.sendEvent(home, pos, bindingAdapterPosition)
            }
        }

    }

    interface OnRowListItemListener {
        fun onItemClick(query: Query)
        fun sendEvent(home: Home, adapterPosition: Int, index: Int)
    }
}
