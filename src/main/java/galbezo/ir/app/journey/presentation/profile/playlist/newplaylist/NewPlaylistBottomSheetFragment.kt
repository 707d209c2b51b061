/*
 * Shows a bottom-sheet dialog where the user types a name and creates a playlist through
 * NewPlaylistViewModel. Save checks the trimmed name locally, then calls createPlaylist. While a
 * request is in flight, the view model's isLoadingData shows a loading animation and disables
 * Save. When newPlaylist emits, the sheet hands the playlist to playlistCallback and dismisses
 * itself. When the name field gains focus, the sheet is forced to its expanded state after a short
 * delay, and the host activity's window is set to resize for the keyboard.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNewPlaylistBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetFragment
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPlaylistBottomSheetFragment : Hilt_NewPlaylistBottomSheetFragment<NewPlaylistViewModel, FragmentNewPlaylistBottomSheetBinding>() {

    override val viewModel: NewPlaylistViewModel by viewModels()
    val layoutId: Int = R.layout.fragment_new_playlist_bottom_sheet
    /**
     * Set by whoever shows the sheet; if it is null, a created playlist is not passed on, but the
     * sheet still dismisses.
     */
    var playlistCallback: NewPlaylistCallback? = null

    companion object {
        val FRAGMENT_NAME: String = NewPlaylistBottomSheetFragment::class.java.simpleName
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the soft input mode of the host activity's window, not only this dialog's.
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)

        binding?.let { bindingNotNull ->
            bindingNotNull.btnSave.setOnClickListener {
                // Trimming means "  Trip " is saved as "Trip", and a name made only of spaces
                // counts as empty.
                val playlistName = bindingNotNull.etName.text?.trim().toString()
                if (playlistName.isEmpty()) {
                    showError(getString(R.string.please_write_a_name))
                    return@setOnClickListener
                }
                // The sheet stays open after this call and closes only when newPlaylist emits, so
                // an error leaves it open for another try.
                viewModel.createPlaylist(playlistName)
            }
            bindingNotNull.btnCancel.setOnClickListener {
                this.dismiss()
            }
            // Expand the sheet once the keyboard opens for the name field
            bindingNotNull.etName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // After the 100 ms delay, the dialog is looked up again; if the dialog or the
                    // sheet view is missing, the expand is skipped.
                    Handler().postDelayed({
                        dialog?.let {
                            // design_bottom_sheet is the Material container view that owns the
                            // BottomSheetBehavior.
                            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                            if (bottomSheet != null) {
                                val behavior = BottomSheetBehavior.from(bottomSheet)
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }, 100)
                }
            }
            // These observers are tied to viewLifecycleOwner, so they stop with the view, not with
            // the fragment.
            viewModel.isLoadingData.observe(viewLifecycleOwner, { isLoading ->
                bindingNotNull.animationView.ifTrueThenVisibleElseGone(isLoading)
                // Disabling Save during loading keeps repeated taps from sending duplicate create
                // requests.
                bindingNotNull.btnSave.isEnabled = !isLoading
            })

            viewModel.newPlaylist.observe(viewLifecycleOwner, { newPlaylist ->
                playlistCallback?.onPlaylistCreated(newPlaylist)
                this.dismiss()
            })

        }
    }

    /**
     * Does nothing if the fragment has no context or the binding has been cleared.
     */
    private fun showError(message: String) {
        context?.let { ctx ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    message,
                    0,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Once binding is null, later binding?.let calls, such as the one in showError, do
        // nothing.
        binding = null
        super.onDestroyView()
    }
}
