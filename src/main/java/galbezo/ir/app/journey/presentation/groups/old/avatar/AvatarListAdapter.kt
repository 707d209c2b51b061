/*
 * Shows avatars in a RecyclerView, loading each image with Coil and giving each row a checkbox.
 * Assigning list redraws every row. Each holder remembers the avatar its own checkbox last
 * selected. It reports every check or uncheck to the listener, such as AvatarChooserFragment,
 * which stores the choice.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.HolderAvatarItemBinding
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.util.view.CustomViewHolder
import coil.Coil
import coil.request.LoadRequestBuilder
import kotlin.properties.Delegates

class AvatarListAdapter(val listener: OnAvatarListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<Avatar> by Delegates.observable(
        emptyList()
    ) { _, oldValue, newValue ->
        println("list: $oldValue -> $newValue")
        // Every assignment redraws all rows, even when the new list equals the old one, because
        // there is no diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AvatarViewHolder(
            HolderAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AvatarViewHolder).onBind(list[position])
    }

    inner class AvatarViewHolder(itemView: HolderAvatarItemBinding) :
        CustomViewHolder<Avatar?, HolderAvatarItemBinding>(itemView) {

        /**
         * This state lives in the holder, not the adapter. Example: a holder ticks avatar A and is
         * then recycled for B. A != B, so the box shows unchecked. Bound to A again later, it
         * shows checked.
         */
        var selectedAvatar: Avatar? = null

        override fun onBind(item: Avatar?) {
            item?.let {
                viewBinding.apply {

                    val imageView: ImageView = avatarImageView
                    val loader = Coil.loader()
                    val context: Context = imageView.context
                    // Loads it.content into the image view with a 250 ms crossfade and falls back
                    // to the placeholder drawable on error.
                    val builder = LoadRequestBuilder(context, loader.defaults).data(it.content)
                    builder.target(imageView)
                    builder.crossfade(250)
                    builder.error(R.drawable.ic_avatar_placeholder)
                    loader.load(builder.build())

                    avatarCheckBox.bringToFront()
                    // The old listener must be removed before isChecked is restored. Otherwise
                    // restoring the state on a recycled row would fire the listener and report a
                    // selection the user never made.
                    avatarCheckBox.setOnCheckedChangeListener(null)
                    avatarCheckBox.isChecked = selectedAvatar == it
                    avatarCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        when (isChecked) {
                            // The listener gets the bound avatar on check and null on uncheck.
                            true -> selectedAvatar = it.also { av ->
                                listener.selectAvatar(av)
                            }
                            false -> selectedAvatar = null.also { av ->
                                listener.selectAvatar(av)
                            }
                        }
                    }
                }
            }
        }

    }
}
