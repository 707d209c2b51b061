/*
 * Shows a list of subscriptions followed by one extra row holding a reserve button. Each
 * assignment to reservedList refreshes the whole list, while updateSubscription changes one row in
 * place. Item rows report cancel taps, and the button row reports reserve taps, to the listener
 * passed in.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderReservedButtonBinding
import galbezo.ir.app.journey.databinding.HolderSubscriptionItemBinding
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ReservedListAdapter(private val listener: OnSubscriptionFragmentInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list triggers a full refresh through the observable delegate; changing an
     * element's fields does not, so such edits need their own notify call.
     */
    var reservedList: List<Subscription> by Delegates.observable(
        ArrayList(),
        { prop, old, new ->
            println("${prop.name}: $old -> $new")
            notifyDataSetChanged()
        }
    )

    companion object {
        val TAG: String = ReservedListAdapter::class.java.name
        private const val TYPE_ITEM = 0
        private const val TYPE_BUTTON = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The position just past the last subscription is the button row: with 3
            // subscriptions, positions 0 to 2 are items and 3 is the button; with an empty list,
            // position 0 is the button.
            reservedList.size -> TYPE_BUTTON
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = HolderSubscriptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscriptionViewHolder(binding)
            }

            else -> {
                // Any type other than TYPE_ITEM gets the button layout.
                val binding = HolderReservedButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReservedButtonViewHolder(binding)
            }

        }
    }

    override fun getItemCount(): Int {
        // One more than the list size, to make room for the trailing button row.
        return reservedList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts match the view type that onCreateViewHolder chose for the same
        // position.
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                (holder as SubscriptionViewHolder).onBind(reservedList[position])
            }
            TYPE_BUTTON -> {
                (holder as ReservedButtonViewHolder).onBind(Unit)
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()


    inner class SubscriptionViewHolder(itemView: HolderSubscriptionItemBinding) :
        CustomViewHolder<Subscription?, HolderSubscriptionItemBinding>(itemView) {
        override fun onBind(item: Subscription?) {
            if (item == null) return
            viewBinding.apply {
                subscriptionNameTextView.text = item.pack?.title
                subscriptionDateTextView.text = item.getDateFormatted(itemView.context)
                // The cancel view is visible only when isCancelable is true, and its click passes
                // this item to the listener.
                subscriptionCancelTextView.ifTrueThenVisibleElseGone(item.isCancelable)
                subscriptionCancelTextView.setOnClickListener {
                    listener.unsubscribe(item)
                }

                // A null isReserved counts as not reserved, here and in the background choice
                // below.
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

                // Reserved rows get the gray background, and all others get the yellow one.
                subscriptionContainer.setBackgroundResource(
                    if (item.isReserved == true) R.drawable.background_fill_rounded_gray
                    else R.drawable.background_fill_rounded_yellow
                )
            }
        }
    }

    inner class ReservedButtonViewHolder(itemView: HolderReservedButtonBinding) :
        CustomViewHolder<Unit?, HolderReservedButtonBinding>(itemView) {
        override fun onBind(item: Unit?) {
            // The adapter always binds Unit, so this guard never stops binding from
            // onBindViewHolder.
            if (item == null) return
            viewBinding.btnReserve.setOnClickListener {
                listener.onReserveButtonClick()
            }
        }
    }

    fun updateSubscription(subscription: Subscription) {
        // The lookup uses the element's equality; if no element matches, indexOf gives -1 and the
        // next line throws.
        val index = reservedList.indexOf(subscription)
        // Only valid is copied onto the stored element, and notifyItemChanged is needed because
        // in-place edits skip the delegate's refresh.
        reservedList[index].valid = subscription.valid
        notifyItemChanged(index)
    }
}
