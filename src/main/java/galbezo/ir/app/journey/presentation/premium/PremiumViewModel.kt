/*
 * Reads the premium benefit texts from the locally stored app config and gives them to the premium
 * screen as LiveData. Nothing is loaded until loadPremiumBenefitMessages is called. That method
 * runs the use case in viewModelScope, writes the config's packageBenefits into the private list
 * on success, and hands any error to BaseViewModel.handleError.
 */
package galbezo.ir.app.journey.presentation.premium

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class PremiumViewModel @Inject constructor(
        private val getAppConfigFromDatabase: GetAppConfigFromDatabase
) : BaseViewModel() {

    /**
     * This is the mutable source, and only the success callback writes to it.
     */
    private val _benefitMessages = MutableLiveData<List<String>>()
    /**
     * Observers read the value that toSingleEvent returns. Because this is a var, assigning a new
     * LiveData later would leave observers already attached on the old one.
     */
    var benefitMessages: LiveData<List<String>> = _benefitMessages.toSingleEvent()

    fun loadPremiumBenefitMessages() {
        // null is given as the use case parameter, and the outcome comes back through the callback
        // object below.
        getAppConfigFromDatabase(viewModelScope,null,object : UseCaseResponse<AppConfig> {
            override fun onSuccess(result: AppConfig?) {
                Log.d(BaseViewModel.TAG, "onSuccess() called with: result = $result")
                // If result is null, the posted list is null as well, so observers must accept a
                // null value.
                _benefitMessages.value = result?.packageBenefits
            }
            // On error the list is left as it was.
            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }

        })
    }

    /**
     * Both lifecycle hooks are empty, so start triggers no loading and a retry does nothing.
     * Loading happens only when loadPremiumBenefitMessages is called directly.
     */
    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
