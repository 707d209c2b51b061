/*
 * Turns a list of albums into grid cells bound through data binding, and reports taps back to the
 * listener. Assigning albumList logs the old and new values and redraws every item. Only one view
 * holder type exists, and it binds each album and sets its click handler.
 */
package galbezo.ir.app.journey.presentation.albumlist.artist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderAlbumOfArtistItemBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.albumlist.OnAlbumListFragmentInteractionListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates
import galbezo.ir.app.journey.databinding.album

/**
 * This adapter load AlbumList(that album of a artist)
 */
class AlbumsOfArtistAdapter(val listener: OnAlbumListFragmentInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = AlbumsOfArtistAdapter::class.java.name
    }

    /**
     * The callback runs on every assignment, even when the same list is set again, so each update
     * logs the values and refreshes all items, not only the changed ones.
     */
    var albumList: List<Album> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderAlbumOfArtistItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // This is the only holder type created, so the check in onBindViewHolder always matches.
        return AlbumSearchViewHolder(
            binding
        )
    }

    override fun getItemCount() = albumList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AlbumSearchViewHolder -> holder.onBind(albumList[position])
        }
    }

    /**
     * Bind data to item view
     *
     *
     * @param itemView Binding of album item view
     *
     */
    inner class AlbumSearchViewHolder(itemView: HolderAlbumOfArtistItemBinding) :
        CustomViewHolder<Album?, HolderAlbumOfArtistItemBinding>(
            itemView
        ) {

        override fun onBind(item: Album?) {
            // For a null item, the method returns before binding data or setting a click listener.
            if (item == null) return
            viewBinding.album = item
            // The handler captures the item bound in this call, so a recycled view reports the
            // album it currently shows.
            itemView.setSafeOnClickListener {
               listener.gotoAlbumPage(item)
            }
        }

    }
}
