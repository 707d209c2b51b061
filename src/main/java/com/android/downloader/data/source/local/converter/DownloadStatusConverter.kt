/*
 * Lets Room store DownloadStatus values as JSON text and read them back; because it is a provided
 * converter, an instance must be handed to the database builder.
 */
package com.android.downloader.data.source.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.android.downloader.domain.model.DownloadStatus
import com.google.gson.GsonBuilder

// Represents convenience converter class for Json serializing and de-serializing of DownloadStatus objects.
@ProvidedTypeConverter
class DownloadStatusConverter {
    @TypeConverter
    fun stringToDownloadStatus(data: String?): DownloadStatus? {
        if (data == null) {
            return null
        }
        return GsonBuilder().setLenient().create()
            .fromJson(data, DownloadStatus::class.java)
    }

    @TypeConverter
    fun downloadStatusToString(downloadStatus: DownloadStatus?): String? {
        if (downloadStatus == null) {
            return null
        }
        // Room also converts query arguments with this method, so stored values and the statuses
        // compared in queries are written the same way.
        return GsonBuilder().setLenient().create().toJson(downloadStatus)
    }
}
