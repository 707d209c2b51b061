package com.android.player.util

import android.net.Uri
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats a time as minutes and seconds, e.g. 125_000 ms gives "02:05". Minutes are not wrapped
 * into hours.
 */
fun formatTimeInMillisToString(timeInMillis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60
    return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
}

/**
 * Adds the custom param (an album id) to a play link as a query parameter. An empty source is
 * returned as it is.
 */
fun addCustomParamToPlaySource(customParam: Int, source: String?): String? {
    if (source.isNullOrEmpty()) return source
    return Uri.parse(source).buildUpon()
        .appendQueryParameter(KEY_CUSTOM_PARAM, customParam.toString())
        .build()
        .toString()
}

private const val KEY_CUSTOM_PARAM = "custom_param"
