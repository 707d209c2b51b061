/*
 * Holds fixed settings: production and test service base URLs, plus the notification id and the
 * notification channel id.
 */
package com.android.player.util

object PlayerConstants {
    const val PLAYER_BASE_URL = "https://api.player-service.example/"
    const val PLAYER_TEST_URL = "https://test.player-service.example:4443/"
    const val NOTIFICATION_ID = 412
    const val NOTIFICATION_CHANNEL_ID = "music"
}
