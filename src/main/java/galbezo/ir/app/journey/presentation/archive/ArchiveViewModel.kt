/*
 * Loads the archive home data and exposes it as LiveData for the screen, along with login,
 * profile-visibility and offline flags. getArchiveHomeData drives the flow: it sets the login flag
 * from the stored token, then collects the use case's Loading, Success and Error states. On
 * success it also refreshes profile visibility from the database user, stores the subscription
 * expiry in device preferences and writes the nickname to the database. On error, a lost
 * connection turns on offline mode, and an unauthorized response hides the profile section.
 */
package galbezo.ir.app.journey.presentation.archive

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ArchiveHome
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.archive.GetArchiveHomeUseCase
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserNicknameToDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import ritm.center.core.data.DevicePreference
import javax.inject.Inject

class ArchiveViewModel @Inject constructor(
  private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
  private val getArchiveHomeUseCase: GetArchiveHomeUseCase,
  private val updateUserNicknameToDatabaseUseCase: UpdateUserNicknameToDatabaseUseCase,
  private val devicePreference: DevicePreference
) : BaseViewModel() {

  private val _isUserLogin = MutableLiveData<Boolean>()
  val isUserLogin: LiveData<Boolean> = _isUserLogin.toSingleEvent()

  /**
   * Set from the database user's authorization, and forced false on an unauthorized error.
   */
  private val _showProfileSection = MutableLiveData<Boolean>()
  val showProfileSection: LiveData<Boolean> = _showProfileSection.toSingleEvent()

  private val _archiveHome = MutableLiveData<ArchiveHome>()
  val archiveHome: LiveData<ArchiveHome> = _archiveHome.toSingleEvent()

  /**
   * Set true on NO_CONNECTION and false on UNAUTHORIZED. Any other error status leaves it
   * unchanged.
   */
  private val _offlineMode = MutableLiveData<Boolean>()
  val offlineMode: LiveData<Boolean> = _offlineMode.toSingleEvent()

  override fun start() {}

  override fun tryAgainFunction() {

  }

  private fun checkLoginState() {
    getUserFromDatabaseUseCase(
      scope = viewModelScope,
      params = null,
      onResult = object : UseCaseResponse<User> {
        override fun onSuccess(result: User?) {
          // A null user counts as unauthorized, which hides the profile section.
          _showProfileSection.value = result?.isUserAuthorized() ?: false
        }

        override fun onError(errorModel: ErrorModel) {
          Log.e(TAG, "Error on getting user from Database")
        }

      }
    )
  }

  fun getArchiveHomeData() = safeLaunch {
    // This is set before collection starts, so observers get it even when loading later fails.
    _isUserLogin.value = devicePreference.token.isNotEmpty()
    getArchiveHomeUseCase.invoke().collect { dataState ->
      if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
      if (dataState is DataState.Success) {
        dataState.result.let {
          // Starts a separate use-case call on viewModelScope, so the profile flag may be updated
          // after archiveHome is posted.
          checkLoginState()
          // Scales the expiry by 1000, so 1700000000 is stored as 1700000000000. A missing
          // subscription or expiry stores 0.
          devicePreference.subscriptionExpireTimestamp =
            it.subscription?.expireAtTimestamp?.times(1000) ?: 0L
          // Only a non-null userName is written to the database.
          it.userName?.let { userName -> updateUsernameToDatabase(userName) }
          _archiveHome.value = it
        }
      }
      if (dataState is DataState.Error) {
        with(dataState.errorModel) {
          if (errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION) _offlineMode.value = true
          // Both checks run against the same status, so at most one of them can match.
          if (errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED){
            _offlineMode.value = false
            _showProfileSection.value = false
          }
        }
      }
    }
  }

  private fun updateUsernameToDatabase(username: String) {
    // The result is only logged, and errors are dropped. A failed write therefore reaches no
    // LiveData.
    updateUserNicknameToDatabaseUseCase(
      scope = viewModelScope,
      params = username, onResult = object : UseCaseResponse<Any> {

        override fun onSuccess(result: Any?) {
          Log.i("ttt", "onSuccess: database nickname updated")
        }

        override fun onError(errorModel: ErrorModel) {
        }

      }
    )
  }
}
