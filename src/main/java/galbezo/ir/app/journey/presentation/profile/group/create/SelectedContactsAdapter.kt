/*
 * Shows the avatars of the currently selected members in a RecyclerView. Assigning a new
 * memberList redraws every row, and each row loads its member's avatar through Coil.
 */
package galbezo.ir.app.journey.presentation.profile.group.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderSelectedContactItemBinding
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load
import kotlin.properties.Delegates

class SelectedContactsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observable delegate runs only when the property is reassigned. It logs the old and new
     * lists, then redraws all rows with notifyDataSetChanged. Changes made inside the current list
     * object are never seen, so callers must assign a new list.
     */
    var memberList: List<Member> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HolderSelectedContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SelectedContactViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectedContactViewHolder).onBind(memberList[position])
    }

    inner class SelectedContactViewHolder(itemView: HolderSelectedContactItemBinding) :
        CustomViewHolder<Member?, HolderSelectedContactItemBinding>(itemView) {

        override fun onBind(item: Member?) {
            // A null item returns before any binding, so a recycled holder keeps whatever avatar
            // it showed before.
            if (item == null) return
            viewBinding.apply {
                // Coil loads the avatar, and if the load fails it shows ic_avatar_placeholder
                // instead.
                this.selectedContactAvatarImageView.load(item.avatar) {
                    error(R.drawable.ic_avatar_placeholder)
                }
            }
        }
    }

    companion object {
        val TAG: String = SelectedContactsAdapter::class.java.name
    }
}
