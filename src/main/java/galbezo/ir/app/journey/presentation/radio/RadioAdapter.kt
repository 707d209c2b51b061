/*
 * Lists radio stations and passes row taps to the RadioCallback given at construction. Assigning
 * stations redraws all rows. Each bind sets the station name and a fresh click handler on the
 * card.
 */
package galbezo.ir.app.journey.presentation.radio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemStationListBinding
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class RadioAdapter(val listener: RadioCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class StationsViewHolder(itemView: RvItemStationListBinding) :
        CustomViewHolder<Station, RvItemStationListBinding>(itemView) {
        override fun onBind(item: Station) {
            // A null station name shows as empty text.
            viewBinding.tvStationName.text = item.name ?: ""
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // later moves. It can be RecyclerView.NO_POSITION if the row is no longer bound to the
            // adapter.
            viewBinding.cardStation.setSafeOnClickListener {
                listener.onStationClicked(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Each assignment logs the change and rebinds every row through notifyDataSetChanged.
     */
    var stations: List<Station> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemStationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StationsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stations.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates StationsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StationsViewHolder).onBind(stations[position])
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
