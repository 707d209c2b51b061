/*
 * Loads the avatars for the chooser through GetAvatarListUseCase in viewModelScope and publishes
 * them in avatarListData. getAvatarList shows the progress bar before the call and hides it on
 * both success and error. An error goes to handleError and leaves the last published list
 * unchanged.
 */
package galbezo.ir.app.journey.presentation.profile.group.avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.GetAvatarListUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

class AvatarChooserViewModel(private val getAvatarListUseCase: GetAvatarListUseCase): BaseViewModel() {


    var avatarListData = MutableLiveData<List<Avatar>>()


    fun getAvatarList(){
        showProgressBar()
        getAvatarListUseCase.invoke(viewModelScope,null,object : UseCaseResponse<List<Avatar>>{
            override fun onSuccess(result: List<Avatar>?) {
                hideProgressBar()
                // A null result is published as is; the fragment turns it into an empty list.
                avatarListData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
                hideProgressBar()
            }

        })
    }
    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
