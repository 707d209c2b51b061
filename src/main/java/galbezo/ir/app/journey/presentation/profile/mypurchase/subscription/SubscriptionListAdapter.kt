/*
 * Shows a list of Subscription items in a RecyclerView, one SubscriptionViewHolder per row built
 * from HolderSubscriptionItemBinding. Assigning a new subscriptionList redraws every row, while
 * updateSubscription copies a new valid flag into the matching element and redraws only that row.
 * Each row shows the pack title and a formatted date, and shows its cancel label only when the
 * item is cancelable. A tap on that label goes to the listener's unsubscribe. Reserved items get
 * white text and a gray background, and all others get a yellow background.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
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
     * Only assigning the property triggers this. Each assignment, even of an equal list, logs the
     * property name with its old and new values and calls notifyDataSetChanged. Changes to fields
     * of elements already in the list do not redraw anything.
     */
    var subscriptionList by Delegates.observable<List<Subscription>>(ArrayList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SubscriptionViewHolder(HolderSubscriptionItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a SubscriptionViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubscriptionViewHolder).onBind(subscriptionList[position])
    }

    fun updateSubscription(subscription: Subscription) {
        // indexOf matches by equals, so the element found may be a different instance from the one
        // passed in. That element's valid flag is overwritten and only its row is rebound.
        val index = subscriptionList.indexOf(subscription)
        subscriptionList[index].valid = subscription.valid
        notifyItemChanged(index)
    }

    /**
     * The id is just the position, so the item in row 3 has id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SubscriptionViewHolder(itemView: HolderSubscriptionItemBinding) :
        CustomViewHolder<Subscription?, HolderSubscriptionItemBinding>(itemView) {
        override fun onBind(item: Subscription?) {
            // Binding a null item leaves the row's views exactly as they were.
            if (item == null) return
            itemView.run {
                with(viewBinding) {
                    subscriptionNameTextView.text = item.pack?.title
                    subscriptionDateTextView.text = item.getDateFormatted(itemView.context)
                    subscriptionCancelTextView.ifTrueThenVisibleElseGone(item.isCancelable)

                    // The adapter does no cancelling itself. It passes the bound item to the
                    // listener's unsubscribe.
                    subscriptionCancelTextView.setOnClickListener { listener.unsubscribe(item) }

                    // isReserved is nullable, so only an explicit true counts as reserved here and
                    // in the background choice below. False and null both get the yellow
                    // background.
                    if (item.isReserved == true) {
                        subscriptionNameTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                        subscriptionDateTextView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    }

                    subscriptionContainer.setBackgroundResource(
                        if (item.isReserved == true) R.drawable.background_fill_rounded_gray
                        else R.drawable.background_fill_rounded_yellow
                    )

                }

            }
        }
    }
}
