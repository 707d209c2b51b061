package galbezo.ir.app.journey.presentation.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation

/**
 * Base of the other-version activities that host their fragments in one container view
 * (frameContainerId) and navigate between them themselves. The layout comes from the binding, as
 * in BaseActivity; layoutId is kept for those subclasses that name it.
 */
abstract class BaseContainerActivity<V : BaseViewModel, B : ViewBinding> : BaseActivity<V, B>(),
    NavigationListener {

    abstract var frameContainerId: Int
    abstract val layoutId: Int

    override fun navigateTo(
        fragment: Fragment,
        backStackTag: String,
        animationType: TransitionAnimation,
        addToBackStack: Boolean,
        isAddStrategy: Boolean
    ) {
        supportFragmentManager.beginTransaction().apply {
            NavigationManager.setCustomAnimation(this, animationType)
            if (isAddStrategy) add(frameContainerId, fragment, backStackTag)
            else replace(frameContainerId, fragment, backStackTag)
            if (addToBackStack) addToBackStack(backStackTag)
            commitAllowingStateLoss()
        }
    }
}
