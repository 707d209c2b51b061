/*
 * Shows a list of groups in a RecyclerView, using a placeholder layout for groups without members
 * and a detail row for the rest. Assigning a new `groups` list redraws everything, while
 * updateGroupName and onItemRemoved change the current list in place and refresh only the affected
 * row. Status texts set through updateGroupStatusMessages are read at bind time by rows that have
 * no purchases. Row taps and popup-menu choices go to the GroupsCallback passed to the
 * constructor.
 */
package galbezo.ir.app.journey.presentation.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupItemBinding
import galbezo.ir.app.journey.databinding.HolderResultNoItemBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.view.CustomViewHolder
import galbezo.ir.app.journey.util.view.EmptyViewHolder
import kotlin.properties.Delegates

class GroupsAdapter(val listener: GroupsCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shown on rows whose purchases are empty and whose status is not PROGRESS.
     */
    private var emptyMessage = ""
    private var progressMessage = ""

    /**
     * Every assignment prints the property name with the old and new lists, then rebinds all rows;
     * in-place edits below bypass this and notify only one position.
     */
    var groups: List<Group> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        this.notifyDataSetChanged()
    }

    companion object {
        val TAG = GroupsAdapter::class.java.name
        private const val TYPE_EMPTY = 0
        private const val TYPE_OTHER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_OTHER) {
            val binding = HolderGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupViewHolder(binding)
        } else {
            val binding = HolderResultNoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty member list selects the placeholder, so GroupViewHolder only ever binds
        // groups with at least one member.
        return when (groups[position].members.isNullOrEmpty()) {
            true -> TYPE_EMPTY
            else -> TYPE_OTHER
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * The messages are read only during binding, so all rows are rebound to pick up the new text.
     */
    fun updateGroupStatusMessages(empty: String, progress: String) {
        emptyMessage = empty
        progressMessage = progress
        notifyDataSetChanged()
    }

    /**
     * Finds the row through indexOf, which relies on Group equality; a result of -1 leaves the
     * list and the view untouched.
     */
    fun updateGroupName(group: Group) {
        group.let {
            val index = groups.indexOf(it)
            if (index >= 0 && index < groups.size) {
                groups[index].name = group.name
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Removes in place without reassigning `groups`, so the observable does not fire and only a
     * single-item removal animation runs.
     */
    fun onItemRemoved(group: Group) {
        group.let {
            val pos = groups.indexOf(it)
            if (pos >= 0 && pos < groups.size) {
                (groups as MutableList).removeAt(pos)
                this.notifyItemRemoved(pos)
            }
        }
    }

    /**
     * Placeholder rows get no binding and show their layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == TYPE_OTHER) {
            (holder as GroupViewHolder).onBind(groups[position])
        }
    }

    /**
     * Inner class, so bound rows can read the adapter's status messages and listener.
     */
    inner class GroupViewHolder(itemView: HolderGroupItemBinding) : CustomViewHolder<Group?, HolderGroupItemBinding>(itemView) {
        override fun onBind(item: Group?) {
            if (item == null) return
            viewBinding.apply {
                val group = item
                tvGroupName.text = item.name ?: ""
                // The first member's phone number is shown; members is non-empty here because
                // empty groups use the placeholder type.
                tvPhoneNumber.text = item.members?.get(0)?.phoneNumber?.getNormalPhoneNumber() ?: ""
                // With no purchases, the purchase block is hidden and the status line shows the
                // progress message for PROGRESS groups or the empty message otherwise.
                if (item.purchases.isNullOrEmpty()) {
                    containerPurchase.makeGone()
                    tvGroupStatus.makeVisible()
                    tvGroupStatus.text = if (item.groupStatus == Group.GroupStatus.PROGRESS) {
                        progressMessage
                    } else {
                        emptyMessage
                    }
                } else {
                    containerPurchase.makeVisible()
                    tvGroupStatus.makeGone()
                    tvSongName.text = item.songNamesTitle
                    tvSongDescription.ifTrueThenVisibleElseGone(item.songNamesDescription.isNotEmpty())
                    tvSongDescription.text = item.songNamesDescription

                    val avatarUrl = if (item.purchases.isNullOrEmpty())
                        ""
                    else {
                        // The avatar comes from the first purchase; a null list, null entry or
                        // null image gives an empty URL.
                        item.purchases?.let { it[0]?.image } ?: ""
                    }

                    ivSongAvatar.loadImage(avatarUrl)
                }

                // A new themed popup is built on every tap; edit and remove choices are forwarded
                // with this row's group, and returning true marks any item click as handled.
                ivMenu.setSafeOnClickListener {
                    val contextThemeWrapper = ContextThemeWrapper(itemView.context, R.style.PopupMenu)
                    val popupMenu = PopupMenu(contextThemeWrapper, ivMenu)

                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.edit_title_action -> {
                                listener.onEditGroupClicked(group)
                            }
                            R.id.remove_action -> {
                                listener.onRemoveGroupClicked(group)
                            }
                        }
                        true
                    }
                    popupMenu.inflate(R.menu.menu_group)
                    popupMenu.show()
                }

                itemView.setSafeOnClickListener { listener.onGroupItemClicked(item) }
            }
        }
    }

}
