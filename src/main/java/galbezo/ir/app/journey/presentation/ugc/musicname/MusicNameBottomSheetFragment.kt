/*
 * Shows a bottom sheet that asks for a music name, either for a singer object or for a custom
 * singer name read from the fragment arguments, and passes the result to a callback. onCreateView
 * dims the window, onViewCreated expands the sheet once it is shown, and onActivityCreated reads
 * the arguments, fills the singer rows and wires the input and buttons. The argument-derived
 * fields selectedSinger and singerName are set once and later decide which callback method the
 * send button calls. musicNameCallback has to be assigned by the caller before send is pressed, or
 * the sheet just closes.
 */
package galbezo.ir.app.journey.presentation.ugc.musicname

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicNameBottomSheetBinding
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.cut.OnCutActivityCallback
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.delayOnLifecycle
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MusicNameBottomSheetFragment :
    Hilt_MusicNameBottomSheetFragment<EmptyViewModel, FragmentMusicNameBottomSheetBinding>() {
    companion object {
        /**
         * Argument key for a plain custom singer name string; fills singerName and the custom
         * singer row.
         */
        const val EXTRA_SINGER_NAME = "singer_name"
        /**
         * Argument key for a parcelable UgcSinger; when present it takes priority over the custom
         * name on send.
         */
        const val EXTRA_SELECTED_SINGER = "selected_singer"
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME below is only the simple
         * name.
         */
        val TAG: String = MusicNameBottomSheetFragment::class.java.getName()
        val FRAGMENT_NAME: String = MusicNameBottomSheetFragment::class.java.simpleName
    }

    override val viewModel: EmptyViewModel by viewModels<EmptyViewModel>()
    val layoutId: Int
        get() = R.layout.fragment_music_name_bottom_sheet
    /**
     * Receives the submitted name; while null, pressing send only dismisses the sheet.
     */
    var musicNameCallback: OnCutActivityCallback? = null
    private var imageUri: Uri? = null
    private var singerName: String? = null
    private var selectedSinger: UgcSinger? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Dims the content behind the sheet to 40% instead of the theme's default dim amount.
        dialog?.window?.setDimAmount(0.4f)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a 100 ms delay once the dialog is shown, clears the sheet container's background
        // and forces the sheet fully open instead of leaving it at its peek height.
        dialog?.setOnShowListener { it ->
            viewModel.viewModelScope.launch {
                delay(100)
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    sheet.background = null
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When binding is null, nothing below runs, so neither the rows nor the buttons get set
        // up.
        binding?.let { safeBinding ->
            arguments?.let {
                    safeArgs ->
                if (safeArgs.containsKey(EXTRA_SELECTED_SINGER)) {
                    selectedSinger = safeArgs.getParcelable(EXTRA_SELECTED_SINGER)
                }
                if(safeArgs.containsKey(EXTRA_SINGER_NAME)){
                    singerName = safeArgs.getString(EXTRA_SINGER_NAME)
                }
            }
            // let on a nullable receiver always runs; the custom singer row is shown only when a
            // name was passed.
            singerName.let {
                safeBinding.layoutCustomSinger.ifTrueThenVisibleElseGone(singerName != null)
                it?.let {
                    name ->
                    safeBinding.tvCustomSinger.text = name
                }
            }
            // The singer card is shown only for a selected singer; if both arguments exist, both
            // rows are visible.
            safeBinding.layoutSinger.containerItem.ifTrueThenVisibleElseGone(selectedSinger != null)
            selectedSinger?.let {
                singer ->
                safeBinding.layoutSinger.tvName.text = singer.source?.name ?: ""
                safeBinding.layoutSinger.ivImage.loadImage(singer.source?.avatar.orEmpty())
                // Prefers the feature avatar and falls back to the normal avatar: featureAvatar ""
                // with avatar "a.jpg" gives "a.jpg", and both null gives "".
                val image = if(singer.source?.featureAvatar.isNullOrEmpty()) singer.source?.avatar.orEmpty() else singer.source?.featureAvatar.orEmpty()
                val backgroundLoader = Coil.loader()
                // Loads the chosen image into the card background with a jungle green placeholder
                // and error colour.
                backgroundLoader.load(
                    LoadRequestBuilder(safeBinding.layoutSinger.ivBackground.context, backgroundLoader.defaults)
                        .data(image)
                        .target(safeBinding.layoutSinger.ivBackground)
                        .crossfade(250)
                        .placeholder(R.color.jungleGreen)
                        .error(R.color.jungleGreen)
                        .build()
                )
                // The tinted overlay is used only when there is an image URL; otherwise it is
                // hidden.
                if(image.isNotEmpty()){
                    safeBinding.layoutSinger.ivOverlay.makeVisible()
                    val overlayLoader = Coil.loader()
                    overlayLoader.load(
                        LoadRequestBuilder(safeBinding.layoutSinger.ivOverlay.context, overlayLoader.defaults)
                            .data(image)
                            .target(safeBinding.layoutSinger.ivOverlay)
                            .crossfade(250)
                            .placeholder(R.color.jungleGreen)
                            .error(R.color.jungleGreen)
                            // Tints the overlay with the image's dark muted colour
                            .target(object : Target {
                                override fun onStart(placeholder: Drawable?) {}
                                override fun onError(error: Drawable?) {}

                                // Derives the overlay colour from the loaded image instead of
                                // showing the image itself.
                                override fun onSuccess(result: Drawable) {
                                    // Copies the bitmap into a mutable ARGB_8888 software bitmap
                                    // for Palette to read.
                                    val bitmap = (result as BitmapDrawable).bitmap.copy(
                                        Bitmap.Config.ARGB_8888,
                                        true
                                    )
                                    try {
                                        val palette = Palette.from(bitmap).generate()
                                        val swatches: Palette.Swatch? =
                                            palette.darkMutedSwatch
                                        if (swatches != null) {
                                            // Alpha 200 of 255 leaves the colour about 78% opaque,
                                            // so a swatch of 0xFF203040 becomes 0xC8203040.
                                            safeBinding.layoutSinger.ivOverlay.setBackgroundColor(
                                                ColorUtils.setAlphaComponent(
                                                    swatches.rgb,
                                                    200
                                                )
                                            )
                                        } else {
                                            // Without a dark muted swatch, falls back to a fixed
                                            // colour, but only while the fragment still has a
                                            // context.
                                            context?.let {
                                                safeBinding.layoutSinger.ivOverlay.setBackgroundColor(
                                                    ContextCompat.getColor(it, R.color.type_bkgnd_music)
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Palette failures are only logged, so the overlay keeps
                                        // whatever background it had.
                                        Log.i("ttt", "e: $e")
                                    }

                                }
                            })
                            .build()
                    )
                }else{
                    safeBinding.layoutSinger.ivOverlay.makeGone()
                }

            }
            // Each time the name field gains focus, waits 300 ms on the view's lifecycle and then
            // scrolls the nested view to its bottom.
            safeBinding.etName.setOnFocusChangeListener { view, isFocused ->
                if (isFocused) {
                    view.delayOnLifecycle(300L) {
                        safeBinding.nestedView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            safeBinding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Send is enabled only when the text has non-blank content: "   " trims to empty
                // and gives a disabled, gray, taupe button, while " a" enables it with the yellow
                // background.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0?.trim().isNullOrEmpty()) {
                        context?.let {
                            safeBinding.btnSend.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.gray
                                )
                            )
                        }
                        safeBinding.btnSend.isEnabled = false
                        // Without a context the button background is cleared rather than given a
                        // drawable.
                        safeBinding.btnSend.background =
                            if (context != null) ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.background_fill_rounded_taupe
                            ) else null
                    } else {
                        safeBinding.btnSend.isEnabled = true
                        context?.let {
                            safeBinding.btnSend.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.textColorButton
                                )
                            )
                        }
                        safeBinding.btnSend.background = if (context != null) ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_fill_rounded_yellow
                        ) else null
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Cancel closes the sheet without calling the callback.
            safeBinding.btnCancel.setSafeOnClickListener {
                dialog?.dismiss()
            }
            safeBinding.btnSend.setSafeOnClickListener {
                // Leading and trailing spaces are dropped before sending, so "  Rain " is sent as
                // "Rain".
                val name = safeBinding.etName.text.toString()
                val trimName = name.trim()
                // With no selected singer, the custom name is sent, and if that is missing too, an
                // empty singer name "" is passed with the music name.
                if (selectedSinger == null) {
                    musicNameCallback?.customSingerSubmit(singerName.orEmpty(), trimName)
                } else {
                    // selectedSinger was just checked as non-null in this branch.
                    musicNameCallback?.otherMusicSubmit(selectedSinger!!, trimName)
                }
                // Dismisses after sending whether or not a callback was set.
                dialog?.dismiss()
            }
        }
    }


}
