/*
 * Lists RBT groups as RecyclerView rows whose fields come from the layout's data binding, each
 * with a themed popup menu. Assigning a new list redraws all rows, and onItemRemoved drops one
 * group in place. The menu's cancel action only passes the group to the listener's deleteRBT.
 */
package galbezo.ir.app.journey.presentation.profile.group.edit

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupRbtItemBinding
import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.util.view.CustomViewHolder
import kotlin.properties.Delegates

class GroupRBTsAdapter(private val listener: OnGroupMembersInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        val TAG = GroupRBTsAdapter::class.java.name
    }

    /**
     * Assigning a new list logs the change and rebinds every row; in-place edits do not reach this
     * observer.
     */
    var list: List<RBTGroup> by Delegates.observable(listOf()
    ) { p, old, new ->
        println("${p.name}: $old -> $new")
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HolderGroupRbtItemBinding =
            HolderGroupRbtItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupRBTItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is GroupRBTItemViewHolder){
            val rbtItem = list[position]
            holder.onBind(rbtItem)
        }
    }

    /**
     * Removes a group found by equality, then redraws all rows explicitly because the observer
     * does not see this change; groups not in the list are ignored.
     */
    fun onItemRemoved(rbtGroup: RBTGroup) {
        if (list.contains(rbtGroup)){
            (list as MutableList).remove(rbtGroup)
            notifyDataSetChanged()
        }
    }

    inner class GroupRBTItemViewHolder(itemView: HolderGroupRbtItemBinding) : CustomViewHolder<RBTGroup?, HolderGroupRbtItemBinding>(itemView){


        override fun onBind(item: RBTGroup?) {

            if (item == null) return

            // The layout's binding expressions read the group's fields from this variable.
            viewBinding.groupRBT = item

            viewBinding.rbtMenuImageView.setOnClickListener {

                // Themed context so the popup uses the custom menu style
                val context = ContextThemeWrapper(itemView.context, R.style.PopupMenu)

                PopupMenu(context, viewBinding.rbtMenuImageView).apply {
                    setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                            when (menuItem?.itemId) {
                                R.id.item_cancel -> {

                                    // This only notifies the listener; the row stays until the
                                    // list changes.
                                    listener.deleteRBT(item)

                                }


                            }
                            // Any menu click is reported as handled.
                            return true
                        }
                    })
                    inflate(R.menu.menu_remove_smart);
                    show()
                }


            }
        }



    }

}
