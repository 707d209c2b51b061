/*
 * Shows a list of Query items as artist names, one row each. Tapping a row first sends that item
 * to the listener's artist page, then reports an event carrying the home section, its position and
 * the tapped row's adapter position.
 */
package galbezo.ir.app.journey.presentation.homesmart.artist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListTopArtistBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

/**
 * home and pos are never read here except to pass them to sendEvent; items is read by position and
 * not changed.
 */
class TopArtistListAdapter(private val home: Home, private val pos: Int, private val items: List<Query>, private val listener: OnHomeItemsInteractionListener.OnSmartFragmentInteractionListener) :
        RecyclerView.Adapter<TopArtistListAdapter.AlbumViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
    val binding = RvItemListTopArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AlbumViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
    holder.onBind(items[position])
  }

  inner class AlbumViewHolder(dataBinding: RvItemListTopArtistBinding) :
    CustomViewHolder<Query, RvItemListTopArtistBinding>(dataBinding) {

    override fun onBind(item: Query) {
      viewBinding.tvName.text = item.name
      itemView.setOnClickListener {
        listener.gotoArtistPage(item)
        // adapterPosition is read when the click happens, so it is the row's current place rather
        // than the one it had when bound.
        listener.sendEvent(home, pos, adapterPosition)
      }
    }
  }
  companion object {
    private val TAG = TopArtistListAdapter::class.java.name
  }
}
