/*
 * Shows a bottom sheet where the user names a new playlist and picks private or public, then asks
 * the activity-scoped view model to create it. The switch listener keeps `isPublicPlaylist`
 * current, and the save click reads it. Save passes the trimmed name and that flag to
 * `createPlaylist`. From then on the view model's LiveData drives the sheet: `isLoadingData`
 * toggles the animation and the save button, `goPremium` closes the sheet and opens the premium
 * dialog, and `newPlaylist` logs the event, reports success and closes the sheet.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNewPlaylistBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPlaylistBottomSheetFragment :
    Hilt_NewPlaylistBottomSheetFragment<NewPlaylistViewModel, FragmentNewPlaylistBottomSheetBinding>() {
    /**
     * Scoped to the activity, so this fragment and the activity's other fragments share one
     * instance, and it outlives the dismissed sheet.
     */
    override val viewModel: NewPlaylistViewModel by activityViewModels()
    /**
     * Stays false until the switch listener fires, so saving without touching the switch sends
     * false.
     */
    private var isPublicPlaylist = false

    companion object {
        val FRAGMENT_NAME = "NewPlaylistBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val text = getString(R.string.public_playlist_can_be_shared)
            val spannableString = SpannableString(text)
            // Colors characters 22 through 33 red, since the end index is exclusive.
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                22,
                34,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDescription.text = spannableString

            btnSave.setSafeOnClickListener {
                // Trimming means a name of only spaces becomes empty and shows the error snack
                // instead of being sent.
                val name = etName.text?.trim().toString()
                if (name.isEmpty()) {
                    showErrorSnack(getString(R.string.please_write_a_name))
                } else {
                    root.hideKeyboard()
                    viewModel.createPlaylist(name, isPublicPlaylist)
                }
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            // On focus, waits 300 ms through `delayOnLifecycle` and then scrolls the nested view
            // to its bottom.
            etName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.delayOnLifecycle(300) {
                        nestedView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Save is enabled only when the trimmed text is non-empty; a null `Editable`
                    // compares unequal to true and disables it.
                    btnSave.isEnabled = s?.trim()?.isNotEmpty() == true
                }
            })

            // A checked switch means private, so the public flag is its inverse; the active label
            // gets `grayC1` and the other gets `disabledMenu`.
            switchPlaylistType.setOnCheckedChangeListener { _, privatePlaylist ->
                isPublicPlaylist = !privatePlaylist
                tvPrivatePlaylist.setTextColor(
                    getResColor(if (privatePlaylist) R.color.grayC1 else R.color.disabledMenu)
                )
                tvPublicPlaylist.setTextColor(
                    getResColor(if (privatePlaylist) R.color.disabledMenu else R.color.grayC1)
                )
            }

            viewModel.apply {
                goPremium.observe(viewLifecycleOwner) {
                    dismiss()
                    showPremiumDialog()
                }

                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                    // This can re-enable save after loading even for an empty field, but the click
                    // handler still rejects empty names.
                    btnSave.isEnabled = !it
                }

                // The event is logged and the view model notified before `dismiss`, while the
                // fragment is still attached.
                newPlaylist.observe(viewLifecycleOwner) { playlist ->
                    eventHandler.onPlaylistCreateClick(playlist.id.toString(), playlist.name.orEmpty())
                    viewModel.successfullyCreated(playlist)
                    dismiss()
                }
            }

        }
    }

    private fun showPremiumDialog() {
        // Does nothing when no parent nav controller is found, because of the safe call.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalPremiumDialog(
                type = PremiumType.Playlist,
                source = PremiumSourceLocation.NewPlaylist
            )
        )
    }
}
