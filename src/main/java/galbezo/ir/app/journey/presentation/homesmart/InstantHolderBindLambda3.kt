package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateActionListener
import galbezo.ir.app.journey.util.gone
import galbezo.ir.app.journey.util.visible

class InstantHolderBindLambda3(
    private val binding: RvHolderItemTemplateBinding,
    private val holder: SmartHomeAdapter.InstantViewHolder,
    private val item: Home
) : (View) -> Unit {
    /**
     * Asks the adapter's instant listener to play the holder's template, showing progress while it
     * starts and album art once it succeeds.
     */
    override fun invoke(it: View) {
        // Clicks before the holder has a template are ignored.
        val template = holder.temp ?: return
        holder.smartHomeAdapter.instantListener?.playInstantTemplate(
            template,
            object : TemplateActionListener {

                override fun onSuccess(playable: () -> Unit) {
                    // The art layout is shown before playable runs, so it is visible when playback
                    // begins.
                    binding.smartHomeInstantProgress.gone()
                    binding.smartHomeInstantAlbumArtLayout.visible()
                    playable.invoke()
                }

                override fun onStart() {
                    binding.smartHomeInstantProgress.visible()
                    binding.smartHomeInstantAlbumArtLayout.gone()
                    binding.smartHomeInstantAlbumArt.gone()
                }

                override fun failed() {
                    binding.smartHomeInstantProgress.gone()
                    binding.smartHomeInstantAlbumArtLayout.gone()
                }

            }
        )
    }
}
