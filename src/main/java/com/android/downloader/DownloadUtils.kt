/*
 * Provides download helpers: a progress percentage, a content URI for a file, and File paths in
 * app internal storage or the external music directory. The directory is created first if missing,
 * and a blank name becomes a timestamped .mp3 name.
 */
package com.android.downloader

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

fun Long.calculateWhatPercentOf(totalSize: Long): Int {
    // A zero total would divide by zero, so it reports 0 percent instead.
    if (totalSize == 0L) return 0

    // Multiplying before dividing keeps integer precision, e.g. 250 of 1000 gives 25000 / 1000 =
    // 25.
    return (this * 100 / totalSize).toInt()
}


fun provideContentUri(
    context: Context,
    file: File
): Uri {
    val authority = context.packageName + ".provider"
    // From API 24 a FileProvider URI with the authority packageName + ".provider" is returned,
    // while older versions get a plain file URI.
    val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, authority, file)
    } else {
        Uri.fromFile(file)
    }
    Log.i("yyy", "provideContentUri: $contentUri")
    return contentUri
}

fun createFileInStorage(context: Context, fileName: String): File {
    val timeSuffixName = "${System.currentTimeMillis()}.mp3"
    // A blank name, e.g. "  ", becomes the current millisecond timestamp plus ".mp3".
    val name = if (fileName.isBlank()) timeSuffixName else fileName
    return File(getAppFilesDir(context), name)
}

fun createFileInExternalStorage(context: Context, fileName: String): File {
    val timeSuffixName = "${System.currentTimeMillis()}.mp3"
    val name = if (fileName.isBlank()) timeSuffixName else fileName
    return File(getAppExternalFilesDir(context), name)
}


private fun getAppFilesDir(context: Context): File? {
    val filesDir = context.filesDir
    if (filesDir != null && !filesDir.exists()) {
        filesDir.mkdirs()
    }
    return filesDir
}

private fun getAppExternalFilesDir(context: Context): File? {
    val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
    if (externalFilesDir != null && !externalFilesDir.exists()) {
        externalFilesDir.mkdirs()
    }
    return externalFilesDir
}
