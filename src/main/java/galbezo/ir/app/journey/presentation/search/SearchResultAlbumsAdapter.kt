/*
 * Feeds a RecyclerView with album search results. Assigning albumList triggers a full refresh,
 * onCreateViewHolder inflates one album binding per row, and onBindViewHolder hands the album at
 * that position to an AlbumSearchViewHolder. Each bound row forwards taps to the listener given at
 * construction, so the hosting screen decides what opening an album does.
 */
package galbezo.ir.app.journey.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderAlbumSearchItemBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchResultAlbumsAdapter(
    private val listener: OnSearchFragmentInteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, logs the change and refreshes all rows, since there
     * is no diffing; replacing a 50-item list rebinds every visible row.
     */
    var albumList by Delegates.observable(emptyList<Album>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = HolderAlbumSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlbumSearchViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    /**
     * The unchecked cast holds only because onCreateViewHolder creates nothing but
     * AlbumSearchViewHolder, so adding another view type means changing both methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlbumSearchViewHolder).onBind(albumList.get(position))
    }

    inner class AlbumSearchViewHolder(itemView: HolderAlbumSearchItemBinding) :
        CustomViewHolder<Album?, HolderAlbumSearchItemBinding>(itemView) {
        override fun onBind(item: Album?) {
            // On a null album the return comes before the binding and click listener are touched,
            // so a recycled row keeps its previous album's content and tap target.
            item ?: return
            viewBinding.album = item
            itemView.setOnClickListener {
                listener.gotoAlbumPage(item)
            }
        }
    }

    companion object {
        val TAG: String = SearchResultAlbumsAdapter::class.java.name
    }
}
