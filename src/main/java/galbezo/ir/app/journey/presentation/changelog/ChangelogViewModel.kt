/*
 * Holds the changelog screen's confirmation flag: confirm() sets it to true, and observers read it
 * through changelogConfirmed.
 */
package galbezo.ir.app.journey.presentation.changelog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class ChangelogViewModel @Inject constructor() : BaseViewModel() {

    private val _changelogConfirmed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Observers get the flag through toSingleEvent rather than the raw MutableLiveData.
     */
    val changelogConfirmed: LiveData<Boolean> = _changelogConfirmed.toSingleEvent()

    fun confirm() {
        _changelogConfirmed.value = true
    }

    /**
     * This override and tryAgainFunction do nothing here.
     */
    override fun start() {

    }

    override fun tryAgainFunction() {

    }

}
