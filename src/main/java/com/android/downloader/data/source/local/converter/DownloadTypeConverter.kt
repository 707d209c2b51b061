/*
 * Maps DownloadType to and from JSON text for Room, building a new lenient Gson on each call; a
 * null value in either direction stays null.
 */
package com.android.downloader.data.source.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.android.downloader.domain.model.DownloadType
import com.google.gson.GsonBuilder

// Represents convenience converter class for Json serializing and de-serializing of DownloadType objects.
@ProvidedTypeConverter
class DownloadTypeConverter {
    @TypeConverter
    fun stringToDownloadType(data: String?): DownloadType? {
        if (data == null) {
            return null
        }
        return GsonBuilder().setLenient().create()
            .fromJson(data, DownloadType::class.java)
    }

    @TypeConverter
    fun downloadTypeToString(downloadType: DownloadType?): String? {
        if (downloadType == null) {
            return null
        }
        // Query filters on downloadType receive this same output, so the string written on insert
        // matches the one used in lookups.
        return GsonBuilder().setLenient().create()
            .toJson(downloadType)
    }
}
