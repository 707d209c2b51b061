/*
 * Loads the avatar list through GetAvatarListUseCase in viewModelScope and publishes it in
 * avatarListData for the fragment to observe. The progress bar is shown while the request runs.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.GetAvatarListUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class AvatarChooserViewModel @Inject constructor(private val getAvatarListUseCase: GetAvatarListUseCase) :
    BaseViewModel() {
    var avatarListData = MutableLiveData<List<Avatar>>()
    override fun start() {
    }

    override fun tryAgainFunction() {

    }

    fun getAvatarList() {
        showProgressBar()
        // The use case gets null as its parameter. Both callbacks hide the progress bar, so it
        // never stays visible after a response.
        getAvatarListUseCase(viewModelScope, null, object : UseCaseResponse<List<Avatar>> {
            override fun onSuccess(result: List<Avatar>?) {
                hideProgressBar()
                avatarListData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // On failure avatarListData is left unchanged, so observers keep whatever list
                // they last received.
                handleError(errorModel = errorModel)
                hideProgressBar()
            }
        })
    }
}
