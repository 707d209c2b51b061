/*
 * Wrapper for a list of LogData entries. It has no @Json annotation, so the JSON key is the
 * property name, "data".
 */
package ritm.center.logger.domain.model

data class LogRequestBody(
    val data: List<LogData>
)
