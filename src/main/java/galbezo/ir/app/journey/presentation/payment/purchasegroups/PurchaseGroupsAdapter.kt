/*
 * Shows a list of groups in a RecyclerView with one of two row layouts per group. A group with
 * members gets a row with its name and its first member's phone number, and a click on it goes to
 * the callback. A group whose members are null or empty gets a placeholder row. Assigning `groups`
 * redraws the whole list.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.databinding.RvItemPurchaseGroupBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import kotlin.properties.Delegates

class PurchaseGroupsAdapter(private val listener: PurchaseGroupsCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = PurchaseGroupsAdapter::class.java.name
        private const val TYPE_EMPTY = 0
        private const val TYPE_OTHER = 1
    }

    /**
     * Each assignment logs the old and new lists and calls notifyDataSetChanged, so a new list has
     * to be assigned for changes to show.
     */
    var groups: List<Group> by Delegates.observable(listOf()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_OTHER -> {
                val binding =
                    RvItemPurchaseGroupBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                GroupViewHolder(binding)
            }

            else -> {
                val binding =
                    HolderResultNoItemBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * For example, a group with members = [] gets TYPE_EMPTY and so the placeholder layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (groups[position].members.isNullOrEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_OTHER
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have nothing to bind. The cast holds because the same view type chose
        // the holder in onCreateViewHolder.
        return when (getItemViewType(position)) {
            TYPE_OTHER -> {
                (holder as GroupViewHolder).onBind(groups[position])
            }

            else -> {}
        }
    }

    inner class GroupViewHolder(itemView: RvItemPurchaseGroupBinding) :
        CustomViewHolder<Group, RvItemPurchaseGroupBinding>(itemView) {

        override fun onBind(item: Group) {
            viewBinding.apply {
                tvName.text = item.name ?: ""
                // get(0) is only reached with a non-empty list, because groups without members
                // never use this holder.
                tvNumber.text = item.members?.get(0)?.phoneNumber?.getNormalPhoneNumber() ?: ""
                // The listener is set on each bind, so a click reports the group bound to this row
                // most recently.
                itemView.setSafeOnClickListener {
                    listener.onGroupItemClicked(item)
                }
            }
        }
    }
}
