/*
 * Registers a Koin factory for each profile-area screen's ViewModel so that screens can obtain
 * them through Koin's ViewModel lookup. Each factory builds its ViewModel from use cases that Koin
 * resolves by type from definitions elsewhere in the graph. Nothing is built until a screen first
 * asks for that ViewModel. The use-case definitions must be loaded in the same Koin application.
 */
package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.profile.ProfileViewModel
import galbezo.ir.app.journey.presentation.profile.about.AboutViewModel
import galbezo.ir.app.journey.presentation.profile.bookmark.BookmarkViewModel
import galbezo.ir.app.journey.presentation.profile.edit.EditProfileViewModel
import galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerViewModel
import galbezo.ir.app.journey.presentation.profile.edit.gender.GenderViewModel
import galbezo.ir.app.journey.presentation.profile.edit.province.ProvinceViewModel
import galbezo.ir.app.journey.presentation.profile.history.HistoryViewModel
import galbezo.ir.app.journey.presentation.profile.myactive.MyActiveViewModel
import galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl.RbtSingleListViewModel
import galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription.RbtSubscriptionListViewModel
import galbezo.ir.app.journey.presentation.profile.mypurchase.MyPurchaseViewModel
import galbezo.ir.app.journey.presentation.profile.normal.BoughtNormalListViewModel
import galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel
import galbezo.ir.app.journey.presentation.profile.subscription.SubscriptionListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every entry uses the viewModel DSL, so each instance is tied to the lifecycle of the owner that
 * requests it and survives configuration changes, rather than being one shared app-wide object.
 */
val profileModule = module {
    // Each get() is resolved by the declared type of its named parameter when the ViewModel is
    // created, so a missing definition fails at that moment rather than when the module loads.
    // Named arguments keep the wiring correct if the constructor's parameter order changes.
    viewModel { EditProfileViewModel(
            getUserFromDatabaseUseCase = get(),
            logoutUserUseCase = get(),
            getUserProfileUseCase = get()
    ) }

    viewModel { ProfileViewModel(
        getUserFromDatabaseUseCase = get(),
        getActiveRythmSubUseCase = get()
    ) }

    // AboutViewModel, MyPurchaseViewModel and MyActiveViewModel take no dependencies, so their
    // factories only call the constructor.
    viewModel { AboutViewModel() }

    viewModel { BookmarkViewModel(
        getNormalBookmarksUseCase = get(),
        getSmartBookmarkUseCase = get(),
        deleteBookmarkNormalUseCase = get(),
        deleteBookmarkSmartUseCase = get(),
        getSmartPlayLinkUseCase = get(),
        getUserFromDatabaseUseCase = get()
    ) }

    viewModel { HistoryViewModel(
        getHistoryItemsUseCase = get(),
        getHistoryMoreItemsUseCase = get(),
        getUserFromDatabaseUseCase = get()
    ) }

    viewModel { BoughtNormalListViewModel(
        getBoughtNormalListUseCase = get(),
        deleteBoughtNormalUseCase = get(),
        setActiveOrCancelBoughtNormalUseCase = get(),
        getUserFromDatabaseUseCase = get()
    ) }

    viewModel { SmartRBTsViewModel(
        getBoughtSmartListUseCase = get(),
        getBoughtSmartMoreItemsUseCase = get(),
        unSubscribeUrlUseCase = get(),
        toggleSingleActiveUrlUseCase = get(),
        getUserFromDatabaseUseCase = get(),
        getSongCutDetailsUseCase = get()
    ) }

    viewModel { SubscriptionListViewModel(
        getSubscriptionUseCase = get(),
        cancelSubscriptionUseCase = get(),
        getUserFromDatabaseUseCase = get()
    ) }

    viewModel { MyPurchaseViewModel() }

    viewModel { GenderViewModel(
        updateGenderUseCase = get()
    ) }

    viewModel { DatePickerViewModel(
        updateBirthdayUseCase = get()
    ) }

    viewModel { ProvinceViewModel(
        getProvincesUseCase = get(),
        updateProvinceUseCase = get()
    ) }

    viewModel { MyActiveViewModel() }

    // This entry and RbtSingleListViewModel request several of the same use-case types. Whether
    // they receive the same instances depends on whether those use cases are declared as single or
    // factory.
    viewModel { RbtSubscriptionListViewModel(
        getActivePackageUseCase = get(),
        toggleRbtPurchaseUseCase = get(),
        getActiveRbtSubscriptionsUseCase = get(),
        getRbtPurchaseLoadMoreUseCase = get(),
        deleteRbtPurchaseUseCase = get(),
        getSongCutDetailsUseCase = get()
    ) }

    viewModel { RbtSingleListViewModel(
        getRbtPurchaseUseCase = get(),
        getRbtPurchaseLoadMoreUseCase = get(),
        deleteRbtPurchaseUseCase = get(),
        getSongCutDetailsUseCase = get(),
        getTrackDetailUseCase = get(),
        toggleRbtPurchaseUseCase = get()
    ) }
}
