package galbezo.ir.app.journey.presentation.videoproduct

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.base.NavigationListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import javax.inject.Inject

/**
 * Base of the video screens whose layout is a data binding: the view is inflated from layoutId
 * through DataBindingUtil, and getBinding hands the binding out as the concrete class the caller
 * names. A screen of the same older API whose layout is a plain view binding is inflated as in
 * BaseFragment.
 */
abstract class BaseVideoFragment<V : BaseViewModel, B : ViewBinding> : BaseFragment<V, B>() {

    @Inject lateinit var eventsTracker: EventsTracker

    abstract val layoutId: Int
    abstract val progressBar: ProgressBar?
    abstract val toolBarId: Int
    abstract var title: String
    abstract var menuId: Int

    /** The host, when it navigates between fragments itself; null otherwise. */
    var navigationListener: NavigationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = context as? NavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // B may be the abstract ViewDataBinding, so the binding comes from the layout id rather
        // than from B's static inflate.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = dataBinding as B
        return binding?.root
    }

    /**
     * Null outside the view lifecycle or when the binding is not a T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getDataBinding")
    fun <T : ViewDataBinding> getBinding(): T? = binding as? T
}
