/*
 * Sends a music report built from one chosen option and an optional description, and turns the use
 * case's stream of DataState values into UI signals. sendSelectedOption collects that stream:
 * Loading states drive the progress bar, Success raises two one-shot LiveData flags for observers,
 * and Error is handed to the base class.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription

import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.report.ReportRequestBody
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.smart.report.SendMusicReportUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class ReportDescriptionViewModel @Inject constructor(
    private val sendMusicReportUseCase: SendMusicReportUseCase,
) : BaseViewModel() {

    private val _reportSubmitted = MutableLiveData<Boolean>()
    val reportSubmitted = _reportSubmitted.toSingleEvent()

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss = _shouldDismiss.toSingleEvent()

    override fun start() {
        showProgressBar()
    }

    fun sendSelectedOption(
        contentId: Int,
        optionId: Int,
        description: String?,
    ) = safeLaunch {
        // The single option id becomes a one-element issuesType list, and a null description is
        // passed on unchanged.
        val reportRequestBody = ReportRequestBody(
            contentId = contentId,
            issuesType = listOf(optionId),

            description = description
        )
        sendMusicReportUseCase(reportRequestBody).collect { dataState ->
            if (dataState is DataState.Loading) {
                showProgressBar(dataState.isLoading)
            }
            if (dataState is DataState.Success) {
                dataState.result
                // Both flags are set only on Success, so an Error leaves observers without either
                // a submitted signal or a dismiss signal.
                _reportSubmitted.value = true
                _shouldDismiss.value = true
            }
            if (dataState is DataState.Error) {
                val errorModel = dataState.errorModel
                handleError(errorModel)
            }
        }
    }

    override fun tryAgainFunction() {}

}
