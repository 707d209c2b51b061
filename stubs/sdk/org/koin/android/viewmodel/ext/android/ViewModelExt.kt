// Stand-in for koin-android's ViewModel getters (org.koin.android.viewmodel.ext.android), whose served builds need the
// old support libraries: androidx ViewModelProvider on the caller's store, instances from the Koin root scope.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext

inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { koinViewModel(this, T::class.java) }

inline fun <reified T : ViewModel> ComponentActivity.viewModel(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { koinViewModel(this, T::class.java) }

inline fun <reified T : ViewModel> Fragment.getViewModel(): T = koinViewModel(this, T::class.java)

@PublishedApi
internal fun <T : ViewModel> koinViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            GlobalContext.get().get(modelClass.kotlin, null, null)
    })[clazz]
