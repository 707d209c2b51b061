/*
 * Fetches the current time from the user repository, then records the server timestamp in
 * DevicePreference next to the device's own clock reading.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.CurrentTime
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import ritm.center.core.data.DevicePreference

class GetCurrentTimeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val devicePreference: DevicePreference
) : DataStateSimpleUseCase<Any?, CurrentTime>() {
    override suspend fun run(params: Any?): CurrentTime {
        val currentTime = userRepository.getCurrentTime()
        currentTime.currentTimeUtcTimestamp?.let {
            // The server value is treated as seconds and stored as milliseconds, so 1000 becomes
            // 1000000; a null timestamp leaves the previous stored value in place.
            devicePreference.currentTimestamp = it * 1000
        }
        // The device clock is recorded even when the server sent no timestamp, and dateModified is
        // reset to false on each call.
        devicePreference.lastDeviceTimestamp = System.currentTimeMillis()
        devicePreference.dateModified = false
        return currentTime
    }
}
