/*
 * Backs the home screen by exposing the home list, user, dashboard and scroll request as LiveData,
 * and by starting use cases whose flows are collected by the three collector classes. Those
 * collectors write back into completeList, _homeList, _dashboard and fetchUrl. getHomeData loads
 * the first page and replaces the list, and loadMoreData then appends pages from the fetchUrl that
 * the most recent successful load stored.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.home.GetPishvazHomeUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetPishvazDashboardUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.util.NetworkMonitor

class PishvazViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getPishvazHomeUseCase: GetPishvazHomeUseCase,
    private val getHomeLoadMoreUseCase: GetHomeLoadMoreUseCase,
    private val getPishvazDashboardUseCase: GetPishvazDashboardUseCase,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel() {

    /**
     * Shared with the collectors: HomeDataCollector clears and refills it, LoadMoreDataCollector
     * appends to it, and both post this same instance to _homeList.
     */
    internal var completeList: MutableList<Home> = arrayListOf()

    /**
     * It is internal rather than private so the collector classes can set it.
     */
    internal val _homeList = MutableLiveData<List<Home>>()
    val homeList: LiveData<List<Home>> get() = _homeList

    private var _user = MutableLiveData<User>()
    val user = _user.toSingleEvent()

    internal var _dashboard = MutableLiveData<PishvazDashboard>()
    val dashboard = _dashboard.toSingleEvent()

    private var _shouldScroll = MutableLiveData<Boolean>()
    val shouldScroll = _shouldScroll.toSingleEvent()

    fun reselectTab() {
        _shouldScroll.value = true
    }

    override fun start() {
    }

    /**
     * A retry reruns the full first-page load, which replaces the list instead of appending to it.
     */
    override fun tryAgainFunction() {
        getHomeData()
    }

    fun checkLoginState() {
        // Passes null as the parameter. Errors are only logged, so user keeps its old value on
        // failure.
        getUserFromDatabaseUseCase.invoke(
            viewModelScope, null, object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }

            }
        )
    }

    fun updateDashboard() = safeLaunch {
        getPishvazDashboardUseCase.invoke().collect(DashboardCollector(this@PishvazViewModel))
    }

    fun getHomeData() = safeLaunch {
        // With no active connection, the no-internet view is shown and no request is made.
        if (!networkMonitor.hasActiveInternet()) {
            showInternetConnectionView()
            return@safeLaunch
        }else {
            hideNoInternetConnectionView()
            canCommitMoreData = true
            getPishvazHomeUseCase.invoke().collect(HomeDataCollector(this@PishvazViewModel))
        }
    }

    fun loadMoreData() = safeLaunch {
        hideNoInternetConnectionView()
        // The no-internet view is hidden even when canLoadMore stops the request here.
        if (!canLoadMore()) return@safeLaunch
        getHomeLoadMoreUseCase.invoke(fetchUrl).collect(LoadMoreDataCollector(this@PishvazViewModel))
    }
}
