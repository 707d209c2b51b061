/*
 * Loads a campaign's details and its top users through two use cases that run in viewModelScope.
 * Each result is published to its own LiveData, which observers reach through the toSingleEvent
 * wrapper. Each load first shows the progress bar. On success it hides the bar and publishes any
 * non-null result. On failure it passes the ErrorModel to handleError. The two loads do not depend
 * on each other and can be called in either order.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.ugc.GetCampaignDetailUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.GetCampaignTopUsersUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class CampaignViewModel @Inject constructor(
    private val getCampaignDetailUseCase: GetCampaignDetailUseCase,
    private val getCampaignTopUsersUseCase: GetCampaignTopUsersUseCase
) : BaseViewModel() {

    private val _campaignData = MutableLiveData<Campaign>()
    /**
     * Observers subscribe to this wrapped stream, and only the private mutable source is written.
     */
    var campaignData: LiveData<Campaign> = _campaignData.toSingleEvent()

    private val _topUsers = MutableLiveData<List<CampaignUser>>()
    var topUsers: LiveData<List<CampaignUser>> = _topUsers.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {

    }

    fun getCampaignData(id: Int) {
        showProgressBar()
        getCampaignDetailUseCase.invoke(
            viewModelScope,
            id,
            object : UseCaseResponse<Campaign> {
                override fun onSuccess(result: Campaign?) {
                    hideProgressBar()
                    // A null result hides the progress bar but publishes nothing, so observers
                    // keep the previous campaign.
                    result?.let {
                        _campaignData.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    fun loadCampaignTopUsers(id: Int) {
        showProgressBar()
        getCampaignTopUsersUseCase.invoke(
            viewModelScope,
            id,
            object : UseCaseResponse<List<CampaignUser>> {
                override fun onSuccess(result: List<CampaignUser>?) {
                    hideProgressBar()
                    // As with the campaign, a null list publishes nothing. An empty list is still
                    // published, and the adapter then shows only its "more users" row.
                    result?.let {
                        _topUsers.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }
}
