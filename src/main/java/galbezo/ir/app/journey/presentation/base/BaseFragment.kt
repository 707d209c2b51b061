/*
 * Generic base for screens that pair a view model with a view binding. It logs a screen-view
 * event, inflates the binding by reflection, and connects the view model's connection and error
 * streams to the UI. Subclasses supply viewModel and implement onErrorHappened, and the binding
 * class is read from their second type argument. Connection-error flags go to an activity-wide
 * NoConnectionViewModel, whose retry signal calls back into this screen's viewModel. The snack bar
 * helpers draw on the binding root, which exists only between onCreateView and onDestroyView.
 */
package galbezo.ir.app.journey.presentation.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.noconnection.NoConnectionViewModel
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract

import com.uxcam.UXCam
import com.google.android.material.snackbar.Snackbar

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel, B : ViewBinding> : Fragment(),
    BaseViewGroup<V, B> {

    companion object {
        val TAG = BaseFragment::class.java.canonicalName
    }

    @Inject lateinit var eventHandler: EventHandlerContract
    override var binding: B? = null
    private val connectionViewModel: NoConnectionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // canonicalName is null for anonymous or local classes, and then no event is sent. For
        // "a.b.HomeFragment", fragName becomes "HomeFragment". eventHandler must already be
        // injected here, or the lateinit access throws.
        javaClass.canonicalName?.let {
            val fragName = it.substringAfterLast(".")
            eventHandler.onScreenView(fragName)
            UXCam.tagScreenName(fragName)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding class given as the second type argument of the subclass
        val type: ParameterizedType = this.javaClass.genericSuperclass as ParameterizedType
        // This works only if the concrete class directly extends BaseFragment with concrete type
        // arguments; otherwise the cast throws.
        val clazz = (type.actualTypeArguments[1]) as Class<*>
        val method: Method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // inflate is the binding's static method, so the receiver passed to invoke is ignored;
        // false keeps the view from being attached to the container.
        binding = method.invoke(this, inflater, container, false) as B
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.start()
        // Observers use viewLifecycleOwner, so they are removed with the view and are not stacked
        // when the view is recreated.
        viewModel.showInternetConnectionError.observe(viewLifecycleOwner, { show ->
            if (show) connectionViewModel.showConnectionError()
            else connectionViewModel.hideConnectionError()
        })
        viewModel.networkError.observe(viewLifecycleOwner,  {
            Log.e(TAG, "Error [$it]")
            onErrorHappened(it)
        })
        // This instance is shared by the activity, so every screen with a live view re-runs its
        // own request on a retry.
        connectionViewModel.retryRequest.observe(viewLifecycleOwner, {
            Log.d(TAG, "retryRequest: ${connectionViewModel.javaClass.canonicalName}")
            viewModel.tryAgainFunction()
        })
    }

    abstract fun onErrorHappened(apiError: ErrorModel)
    abstract fun onNoNetworkConnection()

    /**
     * Does nothing if the view is destroyed (null binding) or the fragment is detached (null
     * context).
     */
    fun showErrorSnack(message: String, duration: Int = Snackbar.LENGTH_LONG, listener: View.OnClickListener? = null) {
        val view = binding?.root
        val context = this.context
        view?.let {
            if (context != null) {
                CustomSnackBar.make(
                    view,
                    message,
                    duration,
                    listener,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )
                    ?.show()
            }
        }
    }

    fun showSuccessSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        val view = binding?.root
        val context = this.context
        view?.let {
            if (context != null) {
                CustomSnackBar.make(
                    view,
                    message,
                    duration,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(context, R.color.green)
                )
                    ?.show()
            }
        }
    }

    fun showWarningSnack(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        val view = binding?.root
        val context = this.context
        view?.let {
            if (context != null) {
                CustomSnackBar.make(
                    view,
                    message,
                    duration,
                    null,
                    R.drawable.ic_warning_vector,
                    ContextCompat.getColor(context, R.color.yellow)
                )
                    ?.show()
            }
        }
    }

    /**
     * Clearing the binding before super releases the view tree and turns the snack helpers into
     * no-ops.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
