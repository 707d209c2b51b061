/*
 * Shows Member rows with name, formatted phone number and a check mark, and turns taps into
 * selection changes sent to a MembersAdapterCallback. The selection lives in each Member's
 * isChecked flag, so it survives rebinding and is shared with anyone holding the same objects.
 * With singleSelect a tap unchecks every member first. Without it, each tap toggles only that row.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.databinding.HolderContactItemBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.view.CustomViewHolder

import kotlin.properties.Delegates

class MembersAdapter(private val listener : MembersAdapterCallback,private val singleSelect: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment runs the observer and triggers a full notifyDataSetChanged, even if the
     * contents are equal. Changing members in place does not, so callers must reassign the list or
     * notify the adapter themselves.
     */
    var memberList : List<Member> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        println("${property.name}: $oldValue -> $newValue")
        notifyDataSetChanged()
    }

    companion object{
        val TAG: String = MembersAdapter::class.java.name
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HolderContactItemBinding =
            HolderContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates ContactViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).onBind(memberList[position])
    }

    private inner class ContactViewHolder(itemView: HolderContactItemBinding) : CustomViewHolder<Member?, HolderContactItemBinding>(itemView) {
        override fun onBind(item: Member?) {
            // A null item binds nothing, so a recycled row keeps the text and click listener from
            // its previous item.
            if(item == null) return
            viewBinding.tvContactName.setText(item.name ?: "")
            viewBinding.tvPhoneNumber.setText(item.phoneNumber?.getNormalPhoneNumber() ?: "")
            // The icon is set from the stored flag on every bind, so recycled views show the
            // current member's state.
            if (item.isChecked) {
                viewBinding.contactIvCheck.makeVisible()
            } else {
                viewBinding.contactIvCheck.makeInvisible()
            }
            // The listener is replaced on every bind and captures this bind's item, so a recycled
            // view acts on its current member.
            itemView.setOnClickListener {
                if(singleSelect){
                    // Only one member may be checked: clear all, then toggle the tapped one
                    val isPreviouslySelected = item.isChecked
                    memberList.forEach {member ->
                        member?.isChecked = false
                    }
                    // Example: tapping the checked member leaves nothing checked and reports null.
                    // Tapping an unchecked one makes it the only checked member.
                    item.isChecked = isPreviouslySelected.not()

                    if (isPreviouslySelected.not())
                        listener.selectSingleContact(item)
                    else
                        listener.selectSingleContact(null)
                    // A full refresh is needed because any other row may have just lost its check
                    // mark.
                    this@MembersAdapter.notifyDataSetChanged()
                }else{
                    val isPreviouslySelected = item.isChecked
                    item.isChecked = item.isChecked.not()
                    // Only this row's icon changes here, so it is updated directly without
                    // notifying the adapter.
                    if (isPreviouslySelected.not()) {
                        listener.addToSelectedContacts(item)
                        viewBinding.contactIvCheck.makeVisible()
                    } else {
                        listener.removeFromSelectedContacts(item)
                        viewBinding.contactIvCheck.makeInvisible()
                    }

                }

            }
        }

    }
}
