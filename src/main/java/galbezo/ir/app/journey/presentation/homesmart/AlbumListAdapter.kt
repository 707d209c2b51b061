/*
 * Shows a fixed list of album queries in a RecyclerView, inflating one data-bound item per query.
 * Each bind sizes the item's card from the device width, makes the card at adapter position 1
 * larger than the rest, and routes taps to the listener's gotoAlbum.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.RvItemListAlbumBinding
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.util.convertToPixel
import galbezo.ir.app.journey.util.getDeviceWidth
import galbezo.ir.app.journey.util.view.CustomViewHolder

class AlbumListAdapter(private val items: List<Query>, private val listener: OnHomeItemsInteractionListener.OnSmartFragmentInteractionListener) : RecyclerView.Adapter<AlbumListAdapter.AlbumViewHolder>() {

    companion object {
        private val TAG = AlbumListAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder(DataBindingUtil.inflate<RvItemListAlbumBinding>(LayoutInflater.from(parent.context), R.layout.rv_item_list_album, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    inner class AlbumViewHolder(dataBinding: RvItemListAlbumBinding) : CustomViewHolder<Query, RvItemListAlbumBinding>(dataBinding) {
        override fun onBind(item: Query) {
            val dataBinding = viewBinding
            dataBinding.query = item

            // The base side is a third of the device width less 12.convertToPixel(). Example: with
            // a width of 1080 and 12.convertToPixel() returning 36, the base is 324, so position 1
            // gets 648 minus 2.convertToPixel() and every other position gets 324 minus
            // 7.convertToPixel().
            val rvItemUsersWidth = itemView.getDeviceWidth() / 3 - 12.convertToPixel()
            // The item at position 1 is shown at double size
            if (getAdapterPosition() == 1) {
                // Width and height are set to the same value, so the card stays square. Both
                // branches assign sizes because holders are recycled, and a view that once sat at
                // position 1 must shrink again.
                dataBinding.albumListIconCardView.getLayoutParams().width = 2 * rvItemUsersWidth - 2.convertToPixel()
                dataBinding.albumListIconCardView.getLayoutParams().height = 2 * rvItemUsersWidth - 2.convertToPixel()
            } else {
                dataBinding.albumListIconCardView.getLayoutParams().width = rvItemUsersWidth - 7.convertToPixel()
                dataBinding.albumListIconCardView.getLayoutParams().height = rvItemUsersWidth - 7.convertToPixel()
            }
            // The layout params are changed in place, so a new layout pass has to be requested
            // before the new size takes effect.
            dataBinding.albumListIconCardView.requestLayout()
            dataBinding.albumListIconImageView.requestLayout()

            // The listener is set on every bind, so a recycled view reports the item it now shows.
            itemView.setOnClickListener {
                listener.gotoAlbum(item)
            }
        }
    }
}
