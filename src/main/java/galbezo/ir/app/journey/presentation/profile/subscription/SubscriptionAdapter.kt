/*
 * Shows a list of Subscription records in a RecyclerView, one row per record and a single view
 * type. Assigning subscriptionList redraws every row, after which getItemCount and
 * onBindViewHolder read the new list. SubscriptionViewHolder styles each row by its reserved state
 * and fills in the name and date.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSubscriptionItemBinding
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class SubscriptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment logs the old and new values and calls notifyDataSetChanged, even when the
     * new list equals the old one, so replacing the list is the only way rows get refreshed.
     */
    var subscriptionList: List<Subscription> by Delegates.observable(arrayListOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    inner class SubscriptionViewHolder(itemView: HolderSubscriptionItemBinding) :
        CustomViewHolder<Subscription, HolderSubscriptionItemBinding>(itemView) {
        override fun onBind(item: Subscription) {
            with(viewBinding) {
                // isReserved is nullable, so null takes the same path as false and gets the accent
                // border.
                if (item.isReserved == true) {
                    subscriptionContainer.setBackgroundResource(R.drawable.background_rectangle_taupe_with_gray_border)
                } else {
                    subscriptionContainer.setBackgroundResource(R.drawable.background_rectangle_taupe_with_accent_border)
                }
                // A missing pack or a missing title both show an empty name.
                subscriptionNameTextView.text = item.pack?.title ?: ""
                subscriptionDateTextView.text = item.getDateFormatted(itemView.context)
                // The cancel view is hidden on every bind, so no row ever shows it.
                subscriptionCancelTextView.makeGone()
            }
        }
    }

    companion object {
        val TAG = SubscriptionAdapter::class.java.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = HolderSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubscriptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SubscriptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubscriptionViewHolder).onBind(subscriptionList[position])
    }

    /**
     * Ids follow the position, not the item, so the same subscription gets a different id once it
     * moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
