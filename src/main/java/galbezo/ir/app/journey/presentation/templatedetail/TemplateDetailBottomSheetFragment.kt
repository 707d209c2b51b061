/*
 * Shows a bottom sheet for the template passed as a navigation argument, where the user can
 * activate or deactivate it and preview its tone. Activation goes through the activity-scoped view
 * model: getActivePackage reports its answer through activeSubscriptionData, which either opens
 * the package list or subscribes the template. The preview uses one lazily created MediaPlayer
 * whose state is mirrored in isTemplatePlaying and the toggle icon, and it pauses the shared song
 * player first. onDestroy stops and releases that player.
 */
package galbezo.ir.app.journey.presentation.templatedetail

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentTemplateDetailBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.android.player.SongPlayerViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateDetailBottomSheetFragment :
    Hilt_TemplateDetailBottomSheetFragment<TemplateDetailViewModel, FragmentTemplateDetailBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME = "TemplateDetailBottomSheetFragment"
    }

    /**
     * Activity-scoped, so this instance and its LiveData are shared with other fragments of the
     * same activity and outlive this sheet.
     */
    override val viewModel: TemplateDetailViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    /**
     * Becomes true only in the prepared callback, once playback has started, and false again on
     * stop or completion.
     */
    private var isTemplatePlaying = false
    /**
     * Created on the first toggle, or in onDestroy if no preview was ever played.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    private val args: TemplateDetailBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnCancel.setSafeOnClickListener { dismiss() }
            val template = args.template

            // Status true means the template is active, so the button deactivates it; otherwise
            // the button asks for the active package and the observer below continues the flow.
            if (template.status) {
                tvDuration.text = getString(R.string.is_active)
                btnActivate.text = getString(R.string.deactivation)
                btnActivate.setSafeOnClickListener {
                    viewModel.deleteInstantTemplate(template)
                }
            } else {
                tvDuration.text =
                    String.format(getString(R.string.text_instant_active_title), template.activeDuration)
                btnActivate.text = getString(R.string.activation)
                btnActivate.setSafeOnClickListener {
                    viewModel.getActivePackage()
                }
            }

            tvTemplateName.text = template.name

            // The flag is a fragment field, so if the view is rebuilt while a preview plays, the
            // stop icon is restored.
            ivToggleTemplate.setImageResource(
                if (isTemplatePlaying) R.drawable.ic_stop_24px_vector
                else R.drawable.ic_play_24px_vector
            )

            ivToggleTemplate.setSafeOnClickListener { toggleTemplate(template) }

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            // No active subscription: let the user pick a package first
            viewModel.activeSubscriptionData.observe(viewLifecycleOwner) {
                if (it == null) {
                    showPackageListDialogFragment()
                } else {
                    viewModel.subscribeInstantTemplate(args.template)
                }
            }
            viewModel.errorResult.observe(viewLifecycleOwner) { showErrorSnack(it) }
            // Any emission closes the sheet, whatever its value.
            viewModel.shouldDismiss.observe(viewLifecycleOwner) { dismiss() }
        }
    }

    private fun showPackageListDialogFragment() {
        parentNavController(R.id.main_nav_host)?.navigate(MainGraphDirections.actionGlobalPackageListDialogFragment())
    }

    private fun toggleTemplate(template: Template) {
        binding?.apply {
            // Set again on each toggle, replacing the previous listener; reset returns the player
            // to idle so the next tap can set a new data source.
            mediaPlayer.setOnCompletionListener {
                isTemplatePlaying = false
                mediaPlayer.reset()
                ivToggleTemplate.setImageResource(R.drawable.ic_play_24px_vector)
            }
            // Stop followed by reset leaves the player idle and ready for setDataSource.
            if (isTemplatePlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
                isTemplatePlaying = false
                ivToggleTemplate.setImageResource(R.drawable.ic_play_24px_vector)
            } else {
                // With no tone file the tap does nothing and the state stays unchanged.
                val toneFile = template.play?.toneFile ?: return@apply
                // Pause the main song player so the preview doesn't overlap it
                if (playerViewModel.isVisibleData?.value == true) {
                    playerViewModel.pause()
                }
                // Returns the player to idle, also when an earlier preparation is still running.
                mediaPlayer.reset()
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
                mediaPlayer.setDataSource(toneFile)
                // Preparation runs asynchronously, so the flag stays false until the prepared
                // callback; a second tap before then takes this branch again and resets the
                // player.
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start()
                    isTemplatePlaying = true
                    ivToggleTemplate.setImageResource(R.drawable.ic_stop_24px_vector)
                }
            }
        }
    }

    /**
     * Stops playback before releasing the player's resources, then lets the fragment finish its
     * own teardown.
     */
    override fun onDestroy() {
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy()
    }

}
