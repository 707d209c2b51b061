/*
 * Shows a list of suggested groups, each row with the group's name, its avatar image loaded
 * through Coil, and a text colour picked from the dark-theme flag; tapping a row hands that group
 * to the listener. Assigning a new list to groups redraws every row through notifyDataSetChanged,
 * so callers replace the list rather than change it in place. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder binds groups[position] through GroupViewHolder.
 */
package galbezo.ir.app.journey.presentation.profile.group

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderGroupItemBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.util.view.CustomViewHolder

import coil.api.load

import kotlin.properties.Delegates

class SuggestionGroupsAdapter(val listener:OnGroupsInteractionListener,private val isThemeDark:Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = SuggestionGroupsAdapter::class.java.name
    }


    /**
     * Every assignment, even of an equal list, logs the old and new values and rebinds all rows;
     * no per-item change notifications are sent.
     */
    var groups by Delegates.observable(listOf<Group>()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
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
     * The cast holds because onCreateViewHolder ignores viewType and only ever builds
     * GroupViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionGroupsAdapter.GroupViewHolder).onBind(groups[position])
    }

    fun isThemeDark() = isThemeDark


    inner class GroupViewHolder(itemView: HolderGroupItemBinding) :
        CustomViewHolder<Group?, HolderGroupItemBinding>(itemView) {
        override fun onBind(item: Group?) {
            Log.i(TAG, "group item: $item")
            // A null item is logged and then returns before any view is touched.
            if (item == null) return
            val binding = this.viewBinding
            binding.tvGroupName.text = item.name
            // The same drawable serves as placeholder and error, so a missing or failed image
            // shows the group placeholder.
            binding.ivGroupAvatar.load(item.avatarInfo?.content) {
                placeholder(R.drawable.ic_group_place_holder_vector)
                error(R.drawable.ic_group_place_holder_vector)
            }
            // Both branches set the colour because rows are recycled; setting it in only one
            // branch would carry over the colour from a previous binding.
            if (isThemeDark()) {
                binding.tvGroupName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            } else {
                binding.tvGroupName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    )
                )
                binding.ivMenu.visibility = View.GONE
            }

            binding.ivMenu.visibility = View.GONE

            // The listener is set again on each bind so a click reports the item bound now, not
            // one from an earlier binding.
            itemView.setOnClickListener {
                listener.gotoContactsPage(item)
            }
        }
    }

}
