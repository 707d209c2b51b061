/*
 * A RecyclerView adapter that shows SmartArtist rows. Each row binds its artist through data
 * binding and sends clicks to the listener it was built with. Setting artistList redraws the whole
 * list, so callers replace the list rather than edit it in place.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvHolderItemListSmartArtistBinding
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SmartArtistListAdapter(private val listener: OnSmartArtistListInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Delegates is used here to observe the changes in the list.
    var artistList: List<SmartArtist> by Delegates.observable(listOf()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        // The observer runs on every assignment, even when the same list instance is assigned
        // again. That matters because the view model re-publishes one mutable list, so each page
        // append still refreshes the rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create and return the holder
        val itemBinding =
            RvHolderItemListSmartArtistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SmartArtistViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return artistList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a SmartArtistViewHolder, so the cast check
        // passes for each row.
        if (holder is SmartArtistListAdapter.SmartArtistViewHolder) {
            holder.onBind(artistList[position])
        }
    }

    // Holds the views and metadata about them
    inner class SmartArtistViewHolder(itemView: RvHolderItemListSmartArtistBinding) :
        CustomViewHolder<SmartArtist, RvHolderItemListSmartArtistBinding>(itemView) {

        override fun onBind(item: SmartArtist) {
            // Bind the views with the [item] data
            val holder = viewBinding
            holder.artist = item

            // The listener is set again on each bind, so a recycled row always reports the artist
            // it now shows and not an earlier one.
            itemView.setSafeOnClickListener {
                listener.gotoArtistPage(item)
            }
        }

    }

    companion object {
        /**
         * The fully qualified class name, for use as a log tag.
         */
        val TAG = SmartArtistListAdapter::class.java.name
    }

}
