/*
 * Supplies the local push-notification data source through injection. It holds a DevicePreference
 * but adds no members of its own.
 */
package galbezo.ir.app.journey.data.repository.pushnotification

import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationLocalDataSource
import javax.inject.Inject
import ritm.center.core.data.DevicePreference

class PushNotificationLocalDataSourceImp @Inject constructor(
    private val devicePreference: DevicePreference
) : PushNotificationLocalDataSource {

}
