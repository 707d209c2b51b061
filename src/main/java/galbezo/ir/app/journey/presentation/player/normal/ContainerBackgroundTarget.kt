/*
 * Coil image target that sets a successfully loaded drawable as the background of the player's
 * container view; the start and error callbacks leave the view unchanged.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.graphics.drawable.Drawable
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import coil.target.Target

class ContainerBackgroundTarget(private val binding: FragmentNormalPlayerBinding) : Target {
    override fun onStart(placeholder: Drawable?) {}
    override fun onSuccess(result: Drawable) {
        binding.apply {
            containerBackground.background = result
        }
    }

    override fun onError(error: Drawable?) {}
}
