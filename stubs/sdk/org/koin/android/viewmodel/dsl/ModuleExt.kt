// Stand-in for koin-android's viewModel DSL (org.koin.android.viewmodel.dsl), whose served builds need the old
// support libraries: declares a ViewModel as a Koin factory; the owner's ViewModelStore keeps the instance.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module

inline fun <reified T : ViewModel> Module.viewModel(noinline definition: Definition<T>): BeanDefinition<T> =
    factory(definition = definition)
