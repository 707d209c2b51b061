/*
 * Shows avatars in a RecyclerView, each row an image with a checkbox, and passes check changes to
 * an OnAvatarListListener. Assigning list redraws all rows, and each bind loads the image and
 * rewires the checkbox.
 */
package galbezo.ir.app.journey.presentation.profile.group.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderAvatarItemBinding
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.api.load
import kotlin.properties.Delegates

class AvatarListAdapter(private val listener: OnAvatarListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, logs the change and redraws all rows. Only
     * reassigning the property triggers this.
     */
    var list: List<Avatar> by Delegates.observable(emptyList()) { prop, old, new ->
        println("${prop.name}: $old -> $new")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AvatarViewHolder(
            HolderAvatarItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AvatarViewHolder).onBind(list[position])
    }

    inner class AvatarViewHolder(itemView: HolderAvatarItemBinding) :
        CustomViewHolder<Avatar?, HolderAvatarItemBinding>(itemView) {
        /**
         * Each holder keeps its own selectedAvatar, and bind compares it with the row's avatar by
         * equals to decide the box state.
         */
        var selectedAvatar: Avatar? = null
        override fun onBind(item: Avatar?) {
            if (null == item) return

            viewBinding.apply {

                // If Coil cannot load item.content, the placeholder drawable is shown instead.
                avatarImageView.load(item.content) {
                    error(R.drawable.ic_avatar_placeholder)
                }

                // Raises the checkbox above its siblings in the row so it is drawn over the image.
                avatarCheckBox.bringToFront()

                // Removed before setting isChecked so that a reused holder's old listener does not
                // report this row's state change to the listener.
                avatarCheckBox.setOnCheckedChangeListener(null)
                avatarCheckBox.isChecked = selectedAvatar == item

                // Checking sends the item and unchecking sends null, so an unchecked avatar is
                // not submitted.
                avatarCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        selectedAvatar = item

                        listener.selectAvatar(item)
                    } else {
                        selectedAvatar = null

                        listener.selectAvatar(null)
                    }
                }
            }
        }
    }

}
