/*
 * Shows artist search results in a RecyclerView, with tap behaviour chosen by the SearchMode fixed
 * at construction. Setting artistList logs the change and refreshes every row. Each row inflates
 * an artist binding, binds the SmartArtist at its position, loads an avatar image and routes taps
 * to either the smart or the normal artist page on the listener.
 */
package galbezo.ir.app.journey.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderArtistSearchItemBinding
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SearchResultArtistsAdapter(
    private val listener: OnSearchFragmentInteractionListener,
    private val searchMode: SearchMode
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is no diffing, so any assignment, including an identical list, rebinds all rows.
     */
    var artistList by Delegates.observable(emptyList<SmartArtist>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = HolderArtistSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArtistSearchViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return artistList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArtistSearchViewHolder).onBind(artistList.get(position))
    }

    inner class ArtistSearchViewHolder(itemView: HolderArtistSearchItemBinding) :
        CustomViewHolder<SmartArtist?, HolderArtistSearchItemBinding>(itemView) {
        /**
         * Unlike the album and song holders, a null item is not skipped: the binding receives
         * null, a tap does nothing because both branches go through item?.let, and the image is
         * still loaded.
         */
        override fun onBind(item: SmartArtist?) {
            viewBinding.artist = item
            itemView.setOnClickListener {
                // searchMode is read from the adapter on each tap but never changes, so switching
                // mode needs a new adapter; with Smart a tap calls gotoSmartArtistPage, and any
                // other mode calls gotoNormalArtistPage.
                if (searchMode == SearchMode.Smart) item?.let { artist ->
                    listener.gotoSmartArtistPage(
                        artist
                    )
                }
                else item?.let { artist -> listener.gotoNormalArtistPage(artist) }
            }
            // Fall back to the feature avatar when the artist has no own avatar
            val avatar = item?.avatar ?: item?.featureAvatar
            // loadImage runs on every bind, including when both avatar and featureAvatar are null,
            // in which case it receives an empty string.
            viewBinding.searchNormalArtistImageView.loadImage(avatar ?: "")
        }
    }

    companion object {
        val TAG: String = SearchResultArtistsAdapter::class.java.name
    }

}
