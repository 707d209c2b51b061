/*
 * Looks up the stored user on request and publishes its id for observers. getUserId can wait
 * first, then runs the database use case in viewModelScope and writes the id into the private
 * MutableLiveData behind userId. Errors are only logged, and nothing is published on failure.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import javax.inject.Inject

class DownloadedViewModel @Inject constructor(
  private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

  private val _userId: MutableLiveData<Int> = MutableLiveData()
  val userId: LiveData<Int> = _userId.toSingleEvent()

  /**
   * delay takes milliseconds, so the default of 0 starts the lookup at once; a positive value
   * holds it back that long.
   */
  fun getUserId(withDelay: Long = 0L): Job = safeLaunch {
    delay(withDelay)
    getUserFromDatabaseUseCase(
      scope = viewModelScope,
      params = null,
      onResult = object : UseCaseResponse<User> {

        override fun onSuccess(result: User?) {
          // A null user or a null userId leaves userId unchanged, so observers receive no event in
          // that case.
          result?.userId?.let {
            _userId.value = it
          }
        }

        override fun onError(errorModel: ErrorModel) {
          Log.e(TAG, "Error on getting user from Database")
        }
      }
    )
  }

  override fun start() {}

  override fun tryAgainFunction() {}
}
