/*
 * Turns a picked gender label into a nullable isMale flag and runs the update use case in
 * viewModelScope, showing progress before the call and hiding it in both callbacks. A success
 * publishes the same label on both genderUpdated and genderCallback. A failure instead puts the
 * error's message into the inherited _errorMessage.
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.UpdateGenderUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class GenderViewModel @Inject constructor(
    private val updateGenderUseCase: UpdateGenderUseCase
) : BaseViewModel() {
    private var _genderUpdated =
        MutableLiveData<String>()
    /**
     * The sheet observes this and dismisses itself when it is set.
     */
    val genderUpdated = _genderUpdated.toSingleEvent()

    private var _genderCallback =
        MutableLiveData<String>()
    val genderCallback = _genderCallback.toSingleEvent()


    fun updateUserGender(gender: String) {
        showProgressBar()
        var isMale: Boolean? = null
        // The first label maps to false, the second to true, and any other string to null, which
        // is still passed to the use case rather than rejected.
        isMale = when (gender) {
            "خانم" -> {
                false
            }

            "آقا" -> {
                true
            }

            else -> null
        }
        updateGenderUseCase(viewModelScope, isMale, object : UseCaseResponse<Profile> {
            override fun onSuccess(result: Profile?) {
                hideProgressBar()
                _genderUpdated.value = gender
                _genderCallback.value = gender
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                // Only the message is posted; genderUpdated is not set, so the sheet stays open.
                _errorMessage.value = errorModel.message
            }
        })
    }

    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
