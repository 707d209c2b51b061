/*
 * Base for bottom-sheet dialogs that pair a view model with a view binding. onCreate sets a
 * frameless style and tags the screen name. onCreateView inflates the binding by reflection and
 * routes networkError to a red error snackbar. When the dialog shows, the sheet's background is
 * cleared and the sheet is expanded. setupDialog blocks cancelling by an outside touch and lets
 * the keyboard resize the window, and onDestroyView drops the binding.
 */
package galbezo.ir.app.journey.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.uxcam.UXCam
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseBottomSheetDialogFragment<V : BaseViewModel, B : ViewBinding> :
    BottomSheetDialogFragment(),
    BaseViewGroup<V, B> {
    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    override var binding: B? = null

    @Inject
    lateinit var eventHandler: EventHandlerContract

    private fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
        // The simple name is taken from the canonical name, for example "a.b.SongSheet" gives
        // "SongSheet". Anonymous or local classes have no canonical name, so no tag is set.
        javaClass.canonicalName?.substringAfterLast(".")?.let {
            UXCam.tagScreenName(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs each time the dialog is shown.
        dialog?.setOnShowListener { di ->
            viewModel.viewModelScope.launch {
                // The lookup waits 100 ms after the dialog shows. The coroutine runs in
                // viewModelScope, so it is cancelled if the view model is cleared first.
                delay(100)
                // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds. If
                // design_bottom_sheet is not found, nothing changes.
                val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    it.background = null
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // Opens the sheet at full height instead of a collapsed peek.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the binding class given as the second type argument through its static inflate method
        @Suppress("UNCHECKED_CAST")
        binding =
            (((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1])
                    as Class<B>)
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                .invoke(this, inflater, container, false) as B
        // Tied to viewLifecycleOwner, so the observer ends with the view and a recreated view does
        // not add a second one.
        viewModel.networkError.observe(viewLifecycleOwner) { connectionError ->
            onErrorHappened(connectionError)
        }
        // Like the activity base, this needs a direct subclass with concrete type arguments;
        // otherwise the ParameterizedType cast throws.
        return binding?.root
    }

    override fun onDestroyView() {
        // After this, both snack helpers return without showing anything.
        binding = null
        super.onDestroyView()
    }

    fun showErrorSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        // No snackbar is shown if either the binding or the context is missing.
        binding?.root?.let { v ->
            this.context?.let { ctx ->
                CustomSnackBar.make(
                    v,
                    message,
                    duration,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(ctx, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Same as showErrorSnack, but with a green tick icon.
     */
    fun showSuccessSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        binding?.root?.let { v ->
            this.context?.let { ctx ->
                CustomSnackBar.make(
                    v,
                    message,
                    duration,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(ctx, R.color.green)
                )?.show()
            }
        }
    }
}
