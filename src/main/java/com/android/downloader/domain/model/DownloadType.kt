/*
 * Kinds of product an order can download, saved on each order.
 */
package com.android.downloader.domain.model

enum class DownloadType {
    Music,
    Album,
    Playlist,
    Radio
}
