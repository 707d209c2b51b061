/*
 * Registers a Koin module with three view model definitions, whose constructor arguments are
 * resolved by type from other definitions.
 */
package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.draft.DraftViewModel
import galbezo.ir.app.journey.presentation.ownership.OwnershipViewModel
import galbezo.ir.app.journey.presentation.ugc.UGCViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ugcModule = module {
    // Each get() is resolved when the view model is created, so a missing definition fails only at
    // that point.
    viewModel { DraftViewModel(get(),get(),get(),get(),get()) }
    viewModel { UGCViewModel(get(),get(),get(),get(),get()) }
    viewModel { OwnershipViewModel() }
}
