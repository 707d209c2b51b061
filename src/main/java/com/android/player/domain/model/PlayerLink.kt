/*
 * Moshi-generated JSON model with optional url, preview_url and session_id strings, each
 * defaulting to null.
 */
package com.android.player.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerLink(
    @Json(name = "url")
    val url: String? = null,

    @Json(name = "preview_url")
    val previewUrl: String? = null,

    @Json(name = "session_id")
    val sessionId: String? = null
)
