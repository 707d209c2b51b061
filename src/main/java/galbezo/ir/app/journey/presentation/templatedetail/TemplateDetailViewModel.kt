/*
 * Drives the template detail sheet. Subscribing to or deleting a template runs a use case while a
 * progress indicator shows, then posts the activation state, a dismiss request or an error message
 * to LiveData. getActivePackage separately collects the active subscription flow. Subscribe and
 * delete share the isLoadingData guard, so while either is running, a new request of either kind
 * is ignored.
 */
package galbezo.ir.app.journey.presentation.templatedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.SubscribeTemplateUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Job

class TemplateDetailViewModel @Inject constructor(
    private val subscribeInstantTemplateUseCase: SubscribeTemplateUseCase,
    private val deleteInstantTemplateUseCase: DeleteTemplateUseCase,
    private val getActiveRythmSubUseCase: GetActiveRythmSubUseCase
) : BaseViewModel() {

    private val _templateActivated = MutableLiveData<Boolean>()
    val templateActivated = _templateActivated.toSingleEvent()

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss = _shouldDismiss.toSingleEvent()

    private val _errorResult = MutableLiveData<String>()
    val errorResult = _errorResult.toSingleEvent()

    private var _activeSubscriptionData: MutableLiveData<Subscription> = MutableLiveData()
    val activeSubscriptionData: LiveData<Subscription> = _activeSubscriptionData.toSingleEvent()

    /**
     * Publishes the active subscription, or null when there is none. No progress is shown, so the
     * subscribe call that follows is not blocked by the loading check.
     */
    fun getActivePackage(): Job = safeLaunch {
        // Only Success and Error states are acted on, and any other state passes without effect.
        getActiveRythmSubUseCase().collect { state ->
            if (state is DataState.Success) _activeSubscriptionData.value = state.result
            if (state is DataState.Error) handleError(state.errorModel)
        }
    }

    fun deleteInstantTemplate(template: Template) {
        // Returning early here keeps a repeated tap from sending a second delete or subscribe call
        // before the first one answers.
        if (isLoadingData.value == true) return
        // The progress bar is raised before the call starts, so the guard above already holds
        // while the request is in flight.
        showProgressBar()
        viewModelScope.let {
            // The use case receives viewModelScope and template.subscribe, and it reports back
            // only through the callback object.
            deleteInstantTemplateUseCase.invoke(it, params = template.subscribe,
                object : UseCaseResponse<Unit> {
                    override fun onSuccess(result: Unit?) {
                        hideProgressBar()
                        // A successful delete marks the template inactive and asks the sheet to
                        // close. A failure leaves the sheet open and only posts the message.
                        _templateActivated.value = false
                        _shouldDismiss.value = true
                    }

                    override fun onError(exception: ErrorModel) {
                        hideProgressBar()
                        _errorResult.value = exception.message
                    }
                })
        }
    }

    fun subscribeInstantTemplate(template: Template) {
        if (isLoadingData.value == true) return
        showProgressBar()
        viewModelScope.let {
            subscribeInstantTemplateUseCase.invoke(it, params = template.subscribe,
                object : UseCaseResponse<Unit> {
                    override fun onSuccess(result: Unit?) {
                        hideProgressBar()
                        // Same flow as delete, except that success marks the template active.
                        _templateActivated.value = true
                        _shouldDismiss.value = true
                    }

                    override fun onError(exception: ErrorModel) {
                        hideProgressBar()
                        _errorResult.value = exception.message
                    }
                })
        }
    }

    /**
     * Neither base hook does anything for this screen.
     */
    override fun start() {}

    override fun tryAgainFunction() {}

}
