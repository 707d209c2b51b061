/*
 * Shows subscriptions in a RecyclerView and passes cancel taps to the listener. Assigning
 * subscriptionList redraws every row, while updateSubscription copies one item's valid flag and
 * redraws only that row. Each row shows the pack title and the formatted date. It shows a cancel
 * link only for cancelable items, and an overlay on items that are neither valid nor reserved.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderSubscriptionItemBinding
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SubscriptionListAdapter(val listener: OnSubscriptionFragmentInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = SubscriptionListAdapter::class.java.name
    }

    /**
     * Each reassignment, even to an equal list, logs the old and new values and refreshes every
     * row. Only reassignment triggers a refresh.
     */
    var subscriptionList: List<Subscription> by Delegates.observable(ArrayList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(HolderSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount() = subscriptionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubscriptionViewHolder).onBind(subscriptionList[position])
    }

    /**
     * Finds the stored item by equality with the given subscription, copies its valid flag onto
     * that item and redraws only that position.
     */
    fun updateSubscription(subscription: Subscription) {
        val indexOf = subscriptionList.indexOf(subscription)
        subscriptionList[indexOf].valid = subscription.valid
        notifyItemChanged(indexOf)
    }

    inner class SubscriptionViewHolder(itemView: HolderSubscriptionItemBinding) :
        CustomViewHolder<Subscription?, HolderSubscriptionItemBinding>(itemView) {
        override fun onBind(item: Subscription?) {
            if (item == null) {
                return
            }
            viewBinding.apply {

                subscriptionNameTextView.text = item.pack?.title
                subscriptionDateTextView.text = item.getDateFormatted(itemView.context)
                subscriptionCancelTextView.ifTrueThenVisibleElseGone(item.isCancelable)
                subscriptionCancelTextView.setOnClickListener {
                    listener.unsubscribe(item)
                }
                // The overlay shows unless valid or isReserved is true. For example, valid=null
                // with isReserved=false shows it.
                hover.ifTrueThenVisibleElseGone(item.valid != true && item.isReserved != true)
            }

        }
    }

    /**
     * Ids equal positions, so an id belongs to a slot rather than to a particular subscription.
     */
    override fun getItemId(position: Int) = position.toLong()
}
