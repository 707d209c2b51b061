/*
 * Shows members as contact rows with name, formatted phone number and a check mark, and reports
 * selection changes to a ContactCallback. Assigning memberList redraws every row, and clicks flip
 * isChecked in place on the shared Member objects. In single-select mode a tap clears every flag,
 * marks at most one member, passes that member or null to the callback and redraws the list. In
 * multi-select mode only the tapped member is toggled and its check mark updated directly.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.databinding.RvItemContactBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class ContactAdapter(private val listener: ContactCallback, private val singleSelect: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows; clicks change the members themselves, so the caller's
     * Member objects and this adapter share the checked state.
     */
    var memberList: List<Member> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    /**
     * Member marked in single-select mode, kept so its flag is cleared even if it is no longer in
     * memberList.
     */
    private var lastSingleChecked: Member? = null

    companion object {
        val TAG: String = ContactAdapter::class.java.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ContactViewHolder(
            RvItemContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = memberList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).onBind(memberList[position])
    }

    private inner class ContactViewHolder(itemView: RvItemContactBinding) :
        CustomViewHolder<Member?, RvItemContactBinding>(itemView) {

        override fun onBind(item: Member?) {
            item ?: return
            viewBinding.apply {
                tvContactName.text = item.name ?: ""
                tvPhoneNumber.text = item.phoneNumber?.getNormalPhoneNumber().orEmpty()
                if (item.isChecked) contactIvCheck.makeVisible() else contactIvCheck.makeInvisible()

                itemView.setOnClickListener {
                    // Example: with A checked, tapping B clears all flags, sets B and sends B;
                    // tapping B again clears it and sends null.
                    if (singleSelect) {
                        // Read before the reset below, which also clears this item's own flag.
                        val checked = item.isChecked
                        memberList.forEach { it.isChecked = false }
                        lastSingleChecked?.isChecked = false
                        item.isChecked = !checked
                        lastSingleChecked = if (!checked) item else null
                        if (!checked) listener.selectSingleContact(item) else listener.selectSingleContact(
                            null
                        )
                        notifyDataSetChanged()
                    } else {
                        val checked = item.isChecked
                        item.isChecked = !item.isChecked
                        if (!checked) {
                            listener.addToSelectedContacts(item)
                            contactIvCheck.makeVisible()
                        } else {
                            listener.removeFromSelectedContacts(item)
                            contactIvCheck.makeInvisible()
                        }
                    }
                }
            }
        }
    }
}
