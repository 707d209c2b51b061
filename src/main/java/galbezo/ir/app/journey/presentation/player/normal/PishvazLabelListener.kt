/*
 * Reacts to whether the track is already the user's pishvaz by setting the label text and the
 * click behavior of the select container, then shows that container in both cases.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

internal class PishvazLabelListener(
    private val binding: FragmentNormalPlayerBinding,
    private val fragment: NormalPlayerDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(isMyPishvaz: Boolean) {
        binding.apply {
            if (isMyPishvaz) {
                tvLabel.text = fragment.getString(R.string.active)
                // An active pishvaz gets the no-op handler, so clicks on the container do nothing.
                containerSelectPishvaz.setSafeOnClickListener(EmptyViewClickListener)
            } else {
                tvLabel.text = fragment.getString(R.string.be_my_pishvaz)
                // Otherwise a click starts the subscribe flow.
                containerSelectPishvaz.setSafeOnClickListener(
                    PishvazSubscribeClickListener(
                        fragment
                    )
                )
            }
            containerSelectPishvaz.makeVisible()
        }
    }
}
