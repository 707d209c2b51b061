/*
 * Shows a fixed list of Query items for one home entry and reports row taps to the normal-fragment
 * listener. Each row binds its Query through data binding. A tap first asks the listener to open
 * that cut, then sends an event with the home, the outer position given at construction, and the
 * row's adapter position.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemListNormalCutBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.util.view.CustomViewHolder

class NormalCutAdapter(private val home: Home, private val pos: Int, private val items: List<Query>, val listener: OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener) : RecyclerView.Adapter<NormalCutAdapter.NormalCutViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalCutViewHolder {
        return NormalCutViewHolder(RvItemListNormalCutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NormalCutViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The holder is inner so that its click handler can reach the outer home, pos and listener.
     */
    inner class NormalCutViewHolder(dataBinding: RvItemListNormalCutBinding) : CustomViewHolder<Query, RvItemListNormalCutBinding>(dataBinding) {
        override fun onBind(item: Query) {
            dataBinding.query = item
            itemView.setOnClickListener {
                listener.gotoNormalCut(item)
                // adapterPosition is read when the click happens, so it gives the row's current
                // place rather than the position it had when bound.
                listener.sendEvent(home, pos, adapterPosition)
            }
        }
    }
}
