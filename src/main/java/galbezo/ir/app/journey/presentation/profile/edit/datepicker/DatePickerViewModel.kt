/*
 * Drives the date picker's results. updateUserBirthday runs the use case in viewModelScope with
 * the progress bar shown until either callback fires, then posts the birthday or the error
 * message. submitSelectedDate relays a picked date, and both results are exposed through
 * toSingleEvent wrappers.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.UpdateBirthdayUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class DatePickerViewModel @Inject constructor(
    private val updateBirthdayUseCase: UpdateBirthdayUseCase
) : BaseViewModel() {

    private var _birthdayUpdated = MutableLiveData<String>()
    val birthdayUpdated: LiveData<String> = _birthdayUpdated.toSingleEvent()

    private var _selectedDateCallback = MutableLiveData<String>()
    val selectedDateCallback: LiveData<String> = _selectedDateCallback.toSingleEvent()

    /**
     * Update the user birthday then post live data, else post error message
     */
    fun updateUserBirthday(birthday: String) {
        showProgressBar()
        updateBirthdayUseCase.invoke(viewModelScope, birthday, object : UseCaseResponse<Profile> {
            override fun onSuccess(result: Profile?) {
                hideProgressBar()
                // Posts the string that was sent rather than anything from the returned Profile,
                // which may be null.
                _birthdayUpdated.value = birthday
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                // Both paths hide the progress bar before posting, and the message goes to the
                // inherited _errorMessage.
                _errorMessage.value = errorModel.message

            }

        })
    }

    /**
     * Post the selected date
     */
    fun submitSelectedDate(date: String) {
        // Assigns value directly, so the call must be made on the main thread.
        _selectedDateCallback.value = date
    }

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

}
