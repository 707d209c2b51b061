package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.loginandpay.discount.DiscountViewModel
import galbezo.ir.app.journey.presentation.loginandpay.gift.GiftViewModel
import galbezo.ir.app.journey.presentation.loginandpay.purchase.PurchaseViewModel
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() resolves by type from other loaded Koin modules; if one is missing, creating that
 * view model fails at runtime.
 */
val purchaseModule = module {
    // viewModel keeps one instance per owner, surviving configuration changes.
    viewModel {
        PurchaseViewModel(
            purchaseUseCase = get(),
            localSyncUseCase = get()
        )
    }

    viewModel {
        SinglePurchaseViewModel(
            useCase = get()
        )
    }

    viewModel {
        GiftViewModel(
            giftUseCase = get()
        )
    }

    viewModel {
        DiscountViewModel(
            localUseCase = get(),
            offersRemoteUseCase = get()
        )
    }
}
