/*
 * Generic Moshi page holding a count, nullable next and previous strings, and nullable results.
 */
package com.android.player.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerPagination<T>(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: List<T>?
)
