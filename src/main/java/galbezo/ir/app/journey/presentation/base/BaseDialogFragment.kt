/*
 * Provides a base for full-screen dialog fragments whose view binding is created by reflection
 * from the subclass's second type argument. onCreate sets the dialog style and tags the screen for
 * analytics. onCreateView then sets up the dialog window, inflates the binding and routes the view
 * model's network errors to onErrorHappened. The binding is held from onCreateView until
 * onDestroyView clears it, and the snack bar helpers show something only while it is set.
 */
package galbezo.ir.app.journey.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract
import com.uxcam.UXCam
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseDialogFragment<V : BaseViewModel, B : ViewBinding> : DialogFragment(),
    BaseViewGroup<V,B> {

    override var binding: B? = null
    @Inject lateinit var eventHandler: EventHandlerContract


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeAppDialogFullScreen)
        // The simple class name is used as the screen tag, so a.b.TripDialog is tagged TripDialog;
        // a class with no canonical name, such as an anonymous one, is not tagged.
        this@BaseDialogFragment::class.java.canonicalName?.let { UXCam.tagScreenName(it.substringAfterLast(".")) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.let { d ->
            d.setCanceledOnTouchOutside(false)
            d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            d.window?.attributes?.windowAnimations = R.style.MyDialogAnimation
        }

        // The binding class is the second type argument; its static inflate() creates the view tree
        val gsc = javaClass.genericSuperclass as ParameterizedType
        // This cast needs the subclass to extend this class directly with concrete type arguments;
        // otherwise the generic superclass is not parameterized and the cast throws.
        val clazz = gsc.actualTypeArguments[1] as Class<*>
        val inflateMethod = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver argument is ignored because inflate is static; false leaves attaching the
        // root to the fragment machinery.
        binding = inflateMethod.invoke(this, inflater, container, false) as B


        // Observing with the view's lifecycle removes this observer when the view is destroyed.
        viewModel.networkError.observe(viewLifecycleOwner){onErrorHappened(it)}

        return binding?.root
    }

    abstract fun onErrorHappened(apiError: ErrorModel)

    /**
     * Shows nothing when there is no binding or context, for example after onDestroyView.
     */
    fun showErrorSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        binding?.root?.let { root -> context?.let { ctx -> CustomSnackBar.make(root, message, duration, null, R.drawable.ic_error_vector, ContextCompat.getColor(ctx, R.color.red))?.show() } }
    }

    fun showSuccessSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        binding?.root?.let { root -> context?.let { ctx -> CustomSnackBar.make(root, message, duration, null, R.drawable.ic_success_tick_vector, ContextCompat.getColor(ctx, R.color.green))?.show() } }
    }

    fun showWarningSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        binding?.root?.let { root -> context?.let { ctx -> CustomSnackBar.make(root, message, duration, null, R.drawable.ic_warning_vector, ContextCompat.getColor(ctx, R.color.yellow))?.show() } }
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }
}
