/*
 * Receives the year chosen through submitSelectedYear and republishes it as LiveData passed
 * through toSingleEvent for an observer to pick up.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class YearPickerViewModel @Inject constructor(

) : BaseViewModel() {

    private val _selectedYearCallback = MutableLiveData<Int>()
    val selectedYearCallback: LiveData<Int> = this._selectedYearCallback.toSingleEvent()

    fun submitSelectedYear(year: Int) {
        _selectedYearCallback.value = year
    }

    /**
     * This screen has no loading or retry work, so both hooks are empty.
     */
    override fun tryAgainFunction() {}

    override fun start() {}
}
