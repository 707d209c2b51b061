/*
 * Loads templates through a use case and exposes them, with an activation flag, as single-event
 * LiveData for the view. getTemplateList runs the request on viewModelScope, takes the templates
 * of the first returned Instant, puts active ones first and posts them, while errors are only
 * logged. setResult posts the flag on its own.
 */
package galbezo.ir.app.journey.presentation.templatelist

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.instant.GetTemplatesUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class TemplateListViewModel @Inject constructor(

    /// it"s using only to get templates
    private val getTemplatesUseCase: GetTemplatesUseCase
) : BaseViewModel() {

    private val _templates = MutableLiveData<List<Template>>()
    val templates: LiveData<List<Template>> = this._templates.toSingleEvent()

    private val _isTemplateActivated = MutableLiveData<Boolean>()
    val isTemplateActivated: LiveData<Boolean> = this._isTemplateActivated.toSingleEvent()

    override fun tryAgainFunction() {
    }

    override fun start() {
    }

    fun getTemplateList() {
        getTemplatesUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<Instant>> {
            // Nothing is posted if result is null or empty or its first item has no templates.
            // compareBy { !it.status } ranks status true first because false sorts before true,
            // and the stable sort keeps order within each group, so [A off, B on] becomes [B, A].
            override fun onSuccess(result: List<Instant>?) {
                // active templates first
                result?.firstOrNull()?.templates?.sortedWith(compareBy { !it.status })?.let {
                    _templates.value = it
                }

            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun setResult(isActivated: Boolean) {
        _isTemplateActivated.value = isActivated
    }
}
