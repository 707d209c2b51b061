/*
 * Coil target that uses a loaded image as the background of the player's scroll view. Its start
 * and error callbacks do nothing, so the background stays as it was while loading and after a
 * failed load.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.graphics.drawable.Drawable

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import coil.target.Target

class LoadInitialDataTarget(private val binding: FragmentSmartPlayerBinding,
                            private val fragment: SmartPlayerDialogFragment,
                            private val title: String,
                            private val singerName: String,
                            private val image: String?) : Target {

    override fun onStart(placeholder: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        binding.scrollView.background = result
    }

    override fun onError(error: Drawable?) {

    }
}
