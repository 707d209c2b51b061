/*
 * Orders download files by ascending productId; equal productIds compare as equal.
 */
package com.android.downloader

import com.android.downloader.domain.model.DownloadFile

internal class AlbumFilesByProductId : Comparator<DownloadFile> {

    override fun compare(o1: DownloadFile, o2: DownloadFile) =
        compareValues(o1.productId, o2.productId)

}
