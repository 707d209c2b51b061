/*
 * Shared logger constants: production and test base URLs for two servers, a worker tag and work
 * name, and an interval.
 */
package ritm.center.logger

object LogConstants {
    // Server
    const val LOGGER_BASE_URL = "https://logger.service.example/"
    /**
     * Test hosts listen on port 4443, not the HTTPS default.
     */
    const val LOGGER_TEST_URL = "https://logger-test.staging.example:4443/"
    const val PISHVAZ_BASE_URL = "https://api.service.example/"
    const val PISHVAZ_TEST_URL = "https://api-test.staging.example:4443/"

    // TAGs
    const val LogWorkerTag = "LogWorker"

    // Work Names
    const val LogWorkerName = "log_worker"

    // Others
    const val LOG_INTERVAL_MILLIS = 15_000L // 15 seconds
}
