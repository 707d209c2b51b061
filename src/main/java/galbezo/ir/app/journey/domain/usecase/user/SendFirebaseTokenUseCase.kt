/*
 * Sends a Firebase token to UserRepository.sendFirebaseToken together with the device id read from
 * DevicePreference.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

class SendFirebaseTokenUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val devicePreference: DevicePreference
) : DataStateSimpleUseCase<String?, Unit>() {

    override suspend fun run(params: String?) {
        // A null token throws before the device id is read.
        if (params == null) throw IllegalAccessException("Inserted token is [Null], Please check it.")
        val deviceId = devicePreference.deviceId
        // With an empty device id the method returns without sending and without raising an error,
        // so the caller sees the same result as when the token was sent.
        if (deviceId.isEmpty()) return
        userRepository.sendFirebaseToken(params, deviceId)
    }
}
