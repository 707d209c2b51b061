/*
 * Lists members with a checkbox each and reports checks and unchecks to an
 * OnContactsInteractionListener. Check state lives on each Member's isChecked rather than in the
 * holder, so it survives recycling and full refreshes. Each bind picks the name colour from
 * isThemeDark, greys out and disables members whose isDisabled is set, then rewires the checkbox
 * and the row click. A row click flips isChecked and sets the box, whose change listener then
 * tells the listener. updateCheckStatus lets outside code clear one member's check and redraw its
 * row.
 */
package galbezo.ir.app.journey.presentation.profile.group.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderContactItemBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load
import kotlin.properties.Delegates

class MembersAdapter(
    private val listener: OnContactsInteractionListener,
    private val isThemeDark: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG = MembersAdapter::class.java.name
    }

    /**
     * Each assignment redraws every row; members keep their own isChecked, so check marks survive
     * the refresh.
     */
    var memberList: List<Member> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder(
            HolderContactItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).onBind(memberList[position])
    }

    /**
     * Clears a member's check from outside the list and redraws its row. Because bind removes the
     * checkbox listener before setting isChecked, the redraw does not call
     * removeFromSelectedContactsChipGroup again. contains and indexOf match by equals.
     */
    fun updateCheckStatus(member: Member) {
        if (memberList.contains(member)) {
            member.isChecked = false
        }

        notifyItemChanged(memberList.indexOf(member))
    }

    inner class ContactViewHolder(itemView: HolderContactItemBinding) :
        CustomViewHolder<Member?, HolderContactItemBinding>(itemView) {
        /**
         * Saved once when the holder is made, before any bind can swap in the gray drawable, so
         * enabled rows can get it back.
         */
        private val defaultButtonDrawable =
            CompoundButtonCompat.getButtonDrawable(itemView.contactCheckBox)

        override fun onBind(item: Member?) {
            if (null == item) return

            getDataBinding().apply {
                contact = item

                contactAvatarImageView.load(item.avatar) {
                    error(R.drawable.ic_group_member_avatar_24px_vector)
                }

                // Colour is set on every bind because a reused holder keeps its last colour; the
                // disabled branch below then overrides it with gray.
                if (isThemeDark)
                    contactNameTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                else
                    contactNameTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.black
                        )
                    )

                // Both branches set the drawable and the enabled state, since one holder may show
                // a disabled member and later an enabled one.
                if (item.isDisabled) {
                    contactNameTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.textColorGray
                        )
                    )
                    contactAvatarImageView.setImageResource(R.drawable.ic_group_transparent_vector)
                    contactCheckBox.buttonDrawable =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_circular_check_gray_24px_vector
                        )
                    contactCheckBox.isEnabled = false
                } else {
                    contactCheckBox.buttonDrawable = defaultButtonDrawable
                    contactCheckBox.isEnabled = true
                }

                // A recycled holder still carries the listener of the member it showed before
                contactCheckBox.setOnCheckedChangeListener(null)

                contactCheckBox.isChecked = item.isChecked

                // item.isChecked is updated before the listener is told, so the model matches the
                // box state it reports.
                contactCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    item.isChecked = isChecked

                    if (isChecked) {
                        listener.addToSelectedContactsChipGroup(item)
                    } else {
                        listener.removeFromSelectedContactsChipGroup(item)
                    }
                }

                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (item.isDisabled) return

                        // Setting the box fires the change listener above. For example, clicking
                        // an unchecked member makes it checked, and addToSelectedContactsChipGroup
                        // is called.
                        item.isChecked = !item.isChecked

                        contactCheckBox.isChecked = item.isChecked
                    }
                })
            }
        }
    }

}
