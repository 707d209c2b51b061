/*
 * Carries login credentials and device details sent as JSON when requesting a token, with property
 * names mapped to snake_case keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only gsfId and androidId may be omitted because they default to null; every other property must
 * be provided.
 */
@JsonClass(generateAdapter = true)
data class GetTokenRequestBody(
    val username: String,
    val password: String,
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "version_code")
    val versionCode: Int,
    @Json(name = "device_type")
    val deviceType: Int,
    @Json(name = "device_os")
    val deviceOS: String,
    @Json(name = "os_version")
    val osVersion: String,
    @Json(name = "model_name")
    val modelName: String,
    @Json(name = "device_model")
    val deviceModel: String,
    @Json(name = "gsf_id")
    val gsfId: String? = null,
    @Json(name = "android_id")
    val androidId: String? = null
)
