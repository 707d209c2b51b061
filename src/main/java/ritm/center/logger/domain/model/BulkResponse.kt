/*
 * Moshi-mapped response model whose only field is the JSON "errors" list of strings.
 */
package ritm.center.logger.domain.model

import com.squareup.moshi.Json

data class BulkResponse(
    @Json(name = "errors") val errors: List<String>
)
