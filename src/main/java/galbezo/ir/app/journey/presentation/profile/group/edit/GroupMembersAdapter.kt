/*
 * Shows a group's members as RecyclerView rows, each with a name, an avatar image and a popup
 * menu. Assigning a new memberList redraws every row, and onItemRemoved drops one member in place.
 * A row's remove action only hands the member to the listener. Text color and menu icon follow the
 * theme flag given at construction.
 */
package galbezo.ir.app.journey.presentation.profile.group.edit

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderMemberItemBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load
import kotlin.properties.Delegates

class GroupMembersAdapter(private val listener: OnGroupMembersInteractionListener, private val isThemeDark: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        val TAG = GroupMembersAdapter::class.java.name
    }

    /**
     * Assigning a new list logs the old and new values and rebinds all rows; changing the current
     * list's contents does not fire this observer.
     */
    var memberList: List<Member> by Delegates.observable(listOf()
    ) { p, old, new ->
        println("${p.name}: $old -> $new")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HolderMemberItemBinding =
            HolderMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    /**
     * Removes a member found by equality and redraws all rows; the observer above does not see
     * this in-place change. A member not in the list is ignored.
     */
    fun onItemRemoved(member: Member) {
        if (memberList.contains(member)){
            (memberList as MutableList).remove(member)
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MemberViewHolder, so the cast on the next line holds for
        // every holder.
        val member = memberList[position]
        (holder as MemberViewHolder).onBind(member)
    }

    inner class MemberViewHolder(itemView: HolderMemberItemBinding) :
        CustomViewHolder<Member?, HolderMemberItemBinding>(itemView) {


        override fun onBind(item: Member?) {
            // A null item leaves the row showing its previous binding.
            if (item == null) return


            viewBinding.memberNameTextView.text = item.name

            // The placeholder shows while the image loads, and the same drawable replaces it if
            // loading fails.
            viewBinding.memberAvatarImageView.load(item.avatar) {
                placeholder(R.drawable.ic_group_member_avatar_24px_vector)
                error(R.drawable.ic_group_member_avatar_24px_vector)
            }

            // The flag is fixed for each adapter, so every row takes the same branch: white text
            // with one icon when dark, black text with another when light.
            if (isThemeDark){

                viewBinding.memberNameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

                viewBinding.memberMenuImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_more_vert_24px_vector))

            }else{

                viewBinding.memberNameTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))

                viewBinding.memberMenuImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_more_24px_vector))
            }

            viewBinding.memberMenuImageView.setOnClickListener {

                PopupMenu(itemView.context, viewBinding.memberMenuImageView).apply {

                    setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {

                            when (menuItem?.itemId) {
                                R.id.remove_action -> {

                                    // This only notifies the listener; the row stays until the
                                    // list is replaced or onItemRemoved is called.
                                    listener.deleteMember(item)
                                }


                            }
                            // The click counts as handled for any menu item.
                            return true
                        }
                    })

                    inflate(R.menu.menu_group_member)
                    show()
                }
            }

        }

    }

}
