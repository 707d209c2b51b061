/*
 * Declares no members; PushNotificationRepository inherits it together with the remote data
 * source.
 */
package galbezo.ir.app.journey.domain.repository.pushnotification

interface PushNotificationLocalDataSource
