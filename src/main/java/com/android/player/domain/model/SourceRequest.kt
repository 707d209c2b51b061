package com.android.player.domain.model

/**
 * Where and how a song's play link is requested; {id} in baseUrl stands for the song id.
 */
data class SourceRequest(
    val baseUrl: String,
    val requestMethod: RequestMethod,
    val authToken: String
)
