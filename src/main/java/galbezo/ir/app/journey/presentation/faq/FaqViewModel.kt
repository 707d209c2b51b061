/*
 * Fetches FAQ content for the dialog. getFaqDetail runs the help use case with HelpType.Faq inside
 * safeLaunch and collects its flow. Each DataState is routed to the base class's progress or error
 * handling, or published through faqDetail.
 */
package galbezo.ir.app.journey.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.help.HelpDetail
import galbezo.ir.app.journey.domain.model.help.HelpType
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.smart.help.GetHelpDetailUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class FaqViewModel @Inject constructor(
    private val getHelpDetailUseCase: GetHelpDetailUseCase,
) : BaseViewModel() {

    private val _faqDetail = MutableLiveData<HelpDetail>()
    val faqDetail: LiveData<HelpDetail> = _faqDetail.toSingleEvent()


    fun getFaqDetail() =
        safeLaunch {
            // Three separate checks, so a state that matches none of them is ignored.
            getHelpDetailUseCase(HelpType.Faq).collect {
                if (it is DataState.Loading) {
                    // Forwards the state's own isLoading value, so one Loading type can both show
                    // and hide the progress indicator.
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    _faqDetail.value = it.result
                }
                if (it is DataState.Error)
                    handleError(errorModel = it.errorModel)
            }
        }

    override fun start() {

    }

    override fun tryAgainFunction() {
    }
}
