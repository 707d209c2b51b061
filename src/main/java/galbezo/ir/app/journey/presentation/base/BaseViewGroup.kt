/*
 * Contract giving screens a nullable view binding and their view model.
 */
package galbezo.ir.app.journey.presentation.base

import androidx.viewbinding.ViewBinding

interface BaseViewGroup<V : BaseViewModel, B : ViewBinding> {

    val binding: B?
    val viewModel: V

}
