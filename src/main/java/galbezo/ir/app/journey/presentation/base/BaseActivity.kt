package galbezo.ir.app.journey.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract
import com.android.player.BaseSongPlayerActivity
import com.uxcam.UXCam
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * Base for player activities that pair a view model with a view binding. onCreate starts the view
 * model, starts session recording and routes networkError to the subclass's onErrorHappened. It
 * then inflates the binding named as the second type argument and sets it as the content view.
 * onDestroy drops the binding, so any code that uses it must handle null.
 */
abstract class BaseActivity<V : BaseViewModel, B : ViewBinding> :
    BaseSongPlayerActivity(), BaseViewGroup<V, B> {
    override var binding: B? = null

    @Inject
    lateinit var eventHandler: EventHandlerContract

    abstract fun onErrorHappened(apiError: ErrorModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start()
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        // The view model is used here before the binding exists. The observer follows this
        // activity's lifecycle.
        viewModel.networkError.observe(this) { connectionError -> onErrorHappened(connectionError) }
        // Inflate the binding class given as the second type argument through its static inflate method
        @Suppress("UNCHECKED_CAST")
        binding =
            (((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1])
                    as Class<B>)
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(this, layoutInflater) as B
        // The reflective cast works only when the concrete class extends BaseActivity directly
        // with concrete type arguments; otherwise genericSuperclass is not a ParameterizedType and
        // the cast throws.
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
