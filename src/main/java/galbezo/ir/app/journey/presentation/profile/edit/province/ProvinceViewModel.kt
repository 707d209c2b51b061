/*
 * Loads the province list and saves the user's chosen province through two use cases, and
 * publishes the results as LiveData. Each operation first shows the progress indicator from
 * BaseViewModel and then runs its use case in viewModelScope with a callback. Both the success and
 * error paths hide the indicator again. The data goes to the matching LiveData and the error text
 * goes to _errorMessage. Each public LiveData is the private one passed through toSingleEvent.
 */
package galbezo.ir.app.journey.presentation.profile.edit.province

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetProvincesUseCase
import galbezo.ir.app.journey.domain.usecase.profile.UpdateProvinceUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class ProvinceViewModel @Inject constructor(
    private val getProvincesUseCase: GetProvincesUseCase,
    private val updateProvinceUseCase: UpdateProvinceUseCase
) : BaseViewModel() {

    private val _provinceList = MutableLiveData<List<Province>>()
    val provinceList: LiveData<List<Province>> = _provinceList.toSingleEvent()

    private val _provinceUpdated = MutableLiveData<String>()
    val provinceUpdated: LiveData<String> = _provinceUpdated.toSingleEvent()

    private val _provinceCallback = MutableLiveData<String>()
    val provinceCallback: LiveData<String> = _provinceCallback.toSingleEvent()

    fun getProvinces() {
        showProgressBar()

        getProvincesUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<Province>> {
            override fun onSuccess(result: List<Province>?) {
                hideProgressBar()

                // A null result is dropped, so observers receive nothing and any list already
                // published stays as it was.
                result?.let {
                    _provinceList.value = it
                }
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                _errorMessage.value = errorModel.message
            }
        })
    }

    fun updateUserProvince(province: Province) {
        showProgressBar()

        // Only the province id is sent. The Profile handed to onSuccess is never read, and the
        // name published on success comes from the province argument.
        updateProvinceUseCase.invoke(
            viewModelScope,
            province.id,
            object : UseCaseResponse<Profile> {
                override fun onSuccess(result: Profile?) {
                    hideProgressBar()

                    // The same name is posted to two separate LiveData, so two different observers
                    // can each receive it.
                    _provinceUpdated.value = province.name
                    _provinceCallback.value = province.name
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    _errorMessage.value = errorModel.message
                }
            }
        )
    }

    /**
     * Both overrides are empty, so start and tryAgainFunction have no effect in this view model.
     */
    override fun start() {

    }

    override fun tryAgainFunction() {

    }

}
