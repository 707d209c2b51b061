/*
 * Shows groups as rows, each with an avatar loaded through Coil, a name set through data binding,
 * and a popup menu with a remove action. Assigning groups redraws every row, while onItemRemoved
 * drops a single group in place. Row taps and the menu's remove action pass the row's group to the
 * listener. isThemeDark sets the name colour and decides whether the menu icon is shown at all.
 */
package galbezo.ir.app.journey.presentation.profile.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupItemBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.Coil
import coil.request.LoadRequestBuilder
import kotlin.properties.Delegates

class GroupsAdapter(
    private val listener: OnGroupsInteractionListener,
    val isThemeDark: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every assignment, even of an equal list, logs the change and redraws all rows, so callers
     * replace the list instead of editing it.
     */
    var groups: List<Group> by Delegates.observable(listOf()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()

    }

    companion object {
        val TAG: String = GroupsAdapter::class.java.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HolderGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)


    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * Removes the group from the current list in place. That bypasses the observable setter, so
     * the method calls notifyDataSetChanged itself. A group not in the list is ignored.
     */
    fun onItemRemoved(group: Group) {
        if (groups.contains(group)) {
            (groups as MutableList).remove(group)
            notifyDataSetChanged()

        }
    }

    /**
     * Positions map one to one onto groups. The cast holds because onCreateViewHolder builds only
     * GroupViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupViewHolder).onBind(groups[position])

    }

    inner class GroupViewHolder(itemView: HolderGroupItemBinding) :
        CustomViewHolder<Group?, HolderGroupItemBinding>(itemView) {
        override fun onBind(item: Group?) {
            // A null item returns early, so the row keeps whatever it was last bound to.
            if (item == null) return
            with(dataBinding as HolderGroupItemBinding) {
                this.group = item
                val loader = Coil.loader()
                // The request starts from the loader's defaults and uses the avatar content as its
                // data. It can be null when the group has no avatarInfo.
                val builder = LoadRequestBuilder(groupAvatarImageView.context, loader.defaults)
                    .data(item.avatarInfo?.content)
                builder.target(groupAvatarImageView)
                // Placeholder and error share one drawable, so a row shows the group placeholder
                // until the avatar loads, or in its place if loading fails.
                builder.placeholder(R.drawable.ic_group_place_holder_vector)
                builder.error(R.drawable.ic_group_place_holder_vector)
                loader.load(builder.build())


                if (isThemeDark) {
                    groupNameTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    groupMenuImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_more_vert_24px_vector
                        )
                    )
                } else {
                    groupNameTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.black
                        )
                    )
                    // In the light theme the menu icon is hidden, so the remove action below is
                    // reachable only in the dark theme.
                    groupMenuImageView.visibility = View.GONE

                }


                groupMenuImageView.setOnClickListener {
                    // A new PopupMenu, anchored to the icon, is built on each tap.
                    PopupMenu(itemView.context, groupMenuImageView).apply {
                        setOnMenuItemClickListener { menuItem ->
                            when (menuItem.itemId) {
                                R.id.remove_action -> {
                                    listener.removeGroup(item)
                                }

                            }
                            // Returning true marks every menu click as handled, including ids
                            // other than remove_action.
                            true
                        }
                        inflate(R.menu.menu_group)
                        show()
                    }
                }
                // A tap on the row opens the group's edit page.
                itemView.setOnClickListener {
                    listener.gotoEditGroupPage(item)

                }
            }
        }
    }


}
