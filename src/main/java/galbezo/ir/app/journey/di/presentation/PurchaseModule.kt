/*
 * Registers Koin view model factories for the purchase, single purchase, gift and discount
 * screens, each built from use cases that get() resolves by type from other loaded definitions.
 */
package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel
import galbezo.ir.app.journey.presentation.loginandpay.gift.GiftViewModel
import galbezo.ir.app.journey.presentation.loginandpay.purchase.PurchaseViewModel
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin must load this module before any of these view models is requested.
 */
val purchaseModule = module {
    viewModel {
        PurchaseViewModel(
            consumePurchaseUseCase = get(),
            getUserFromDatabaseUseCase = get()
        )
    }

    viewModel {
        // Each get() fails when the view model is created if no matching use case is defined.
        SinglePurchaseViewModel(
            subscribeSongCutUseCase = get(), getUgcMonthPriceUseCase = get(), getSingleMonthPriceUseCase = get()
        )
    }

    viewModel {
        GiftViewModel(
            consumeGiftCodeUseCase = get()
        )
    }

    viewModel {
        DiscountViewModel(
            getUserFromDatabaseUseCase = get(),
            consumeDiscountCodeUseCase = get()
        )
    }
}
