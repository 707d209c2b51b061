/*
 * Loads the user's liked singers through the use case, runs the request on viewModelScope, and
 * passes the result to the fragment through likedSingers. The progress bar is shown before the
 * request starts. On success the list is published and the progress bar is hidden, and on failure
 * the error goes to the base class handleError.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedSingersUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class LikedSingersViewModel @Inject constructor(
    private val getUserLikedSingersUseCase: GetUserLikedSingersUseCase
) : BaseViewModel() {

    private var _likedSingers = MutableLiveData<List<Singer>>()
    /**
     * The fragment observes only this read-only view made with toSingleEvent, so the mutable
     * source can be set only from inside this class.
     */
    val likedSingers: LiveData<List<Singer>> = _likedSingers.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    fun getUserLikedSingers() {
        showProgressBar()
        getUserLikedSingersUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<List<Singer>> {
                override fun onSuccess(result: List<Singer>?) {
                    // A null result is turned into an empty list, so observers always get a
                    // non-null list, and an empty one shows the fragment's empty message.
                    _likedSingers.value = result ?: emptyList()
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }
}
