/*
 * Merges the remote and local push-notification contracts into a single type, adding nothing.
 */
package galbezo.ir.app.journey.domain.repository.pushnotification

interface PushNotificationRepository
    : PushNotificationRemoteDataSource, PushNotificationLocalDataSource
