/*
 * Shows a bottom sheet where the user marks a song as their own or someone else's and enters an
 * artist and a description. onActivityCreated reads the song from the arguments, loads its clip
 * art with Coil and wires the listeners. The artist field switches the send button on and off, and
 * the radio group sets the ownership code and the warning text. Send calls onSendFile, which
 * passes artist, description and ownership to onCutActivityCallback and then closes the dialog. If
 * that callback is still null when send is pressed, the dialog just closes.
 */
package galbezo.ir.app.journey.presentation.ownership

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentOwnershipBottomSheetDialogBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.NavigationListener
import galbezo.ir.app.journey.presentation.cut.OnCutActivityCallback
import galbezo.ir.app.journey.util.hideKeyboard
import coil.Coil
import coil.request.CachePolicy
import coil.request.LoadRequestBuilder
import com.android.player.domain.model.ASong
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class OwnershipBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<OwnershipViewModel, FragmentOwnershipBottomSheetDialogBinding>() {

    override val viewModel: OwnershipViewModel by viewModel()
    var navigationListener: NavigationListener? = null
    var onCutActivityCallback : OnCutActivityCallback? = null
    /**
     * Filled from the arguments in onActivityCreated and stays null if the key is missing, in
     * which case the placeholder image is shown.
     */
    private var mSong: ASong? = null

    val layoutId = R.layout.fragment_ownership_bottom_sheet_dialog

    /**
     * Ownership code passed to checkData: 1 for personal, 2 for any other choice. It starts at 1,
     * so 1 is sent unless the radio group reports a change.
     */
    private var ownership : Int = 1

    companion object {
        val FRAGMENT_NAME = OwnershipBottomSheetDialogFragment::class.java.simpleName
        val TAG = OwnershipBottomSheetDialogFragment::class.java.name
        /**
         * Stores the song as a parcelable keyed by the ASong class name, which is the same key
         * onActivityCreated looks for.
         */
        fun newInstance(song: ASong) =
            OwnershipBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ASong::class.java.name, song)
                }
            }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setOnShowListener {
            // Expand the sheet with a transparent background shortly after it is shown
            viewModel.viewModelScope.launch {
                // Waits 100 ms after the show event before it looks up design_bottom_sheet. The
                // coroutine runs in the view model's scope, not the dialog's.
                delay(100)
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet?.let {
                    // Removing the container's background leaves only the inflated layout visible,
                    // and STATE_EXPANDED opens the sheet fully instead of at its collapsed height.
                    it.background = null
                    val behavior = BottomSheetBehavior.from<View>(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let {dialogBinding ->
            if (arguments != null && arguments!!.containsKey(ASong::class.java.name)) {
                mSong = arguments?.getParcelable(ASong::class.java.name)
            }
            // True when mSong is null or its clipArt is null or empty, so a missing song also
            // shows the placeholder.
            if (mSong?.clipArt.isNullOrEmpty()) {
                dialogBinding.ownershipUgcImageView.setImageResource(R.drawable.song_placeholder)
            } else {
                mSong?.clipArt?.let { clipArt ->
                    val imageView: ImageView = dialogBinding.ownershipUgcImageView
                    val loader = Coil.loader()
                    val builder = LoadRequestBuilder(imageView.context, loader.defaults).data("file://$clipArt")
                    builder.target(imageView)
                    builder.crossfade(true)
                    // The same placeholder drawable is used while loading and on error. If the
                    // fragment has no context, null is passed for both.
                    builder.placeholder(context?.let { ctx: Context ->
                        ContextCompat.getDrawable(ctx, R.drawable.song_placeholder)
                    })
                    builder.error(context?.let { ctx: Context ->
                        ContextCompat.getDrawable(ctx, R.drawable.song_placeholder)
                    })
                    builder.diskCachePolicy(CachePolicy.ENABLED)
                    loader.load(builder.build())
                }
            }
            dialogBinding.ownershipArtistEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Only the artist text controls the send button, and the description is never
                    // checked. Typing "A" enables the button with a yellow background. Deleting
                    // back to "" disables it with gray text and a taupe background.
                    if (!s.isNullOrEmpty()) {
                        dialogBinding.ownershipSendButton.isEnabled = true
                        context?.let { ctx: Context ->
                            dialogBinding.ownershipSendButton.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.textColorButton
                                )
                            )
                        }
                        dialogBinding.ownershipSendButton.background = context?.let { ctx: Context ->
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.background_fill_rounded_yellow
                            )
                        }
                    } else {
                        context?.let { ctx: Context ->
                            dialogBinding.ownershipSendButton.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.gray
                                )
                            )
                        }
                        dialogBinding.ownershipSendButton.isEnabled = false
                        dialogBinding.ownershipSendButton.background = context?.let { ctx: Context ->
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.background_fill_rounded_taupe
                            )
                        }
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Any checked id other than the personal button, including a cleared selection, maps
            // to ownership 2.
            dialogBinding.ownershipRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (R.id.ownership_personal_radio_button == checkedId){
                    ownership = 1
                    dialogBinding.ownershipWarningTextView.text = getString(R.string.uploading_yours_warning)
                }else{
                    ownership = 2
                    dialogBinding.ownershipWarningTextView.text = getString(R.string.uploading_others_warning)
                }
            }

            dialogBinding.ownershipSendButton.setOnClickListener {
                // The keyboard is hidden from the clicked view before the data is sent and the
                // dialog closes.
                it.hideKeyboard()
                onSendFile()
            }

            dialogBinding.ownershipCancelButton.setOnClickListener{
                dialog?.dismiss()
            }
        }

    }

    /**
     * Collects the current field texts and the ownership code and passes them to the callback. If
     * binding is null, nothing is sent, but the dialog still closes.
     */
    fun onSendFile() {
        binding?.let { dialogBinding ->
            val artist = dialogBinding.ownershipArtistEditText.text.toString()
            val description = dialogBinding.ownershipDescriptionEditText.text.toString()
            onCutActivityCallback?.checkData(artist,description,ownership)
        }
        // Runs whether or not a callback or binding exists, so every send closes the sheet.
        dialog?.dismiss()
    }
}
