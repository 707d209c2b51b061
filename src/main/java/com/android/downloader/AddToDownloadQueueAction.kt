/*
 * Stores a new download order and its files in the repository, then calls the manager's work
 * setup, telling the caller through onAddedToTheQueue whether the order was accepted. Each of the
 * four handled types first looks up an order with the same productId, userId and type, and refuses
 * a duplicate. Album and playlist orders store every file under the new order id, while music and
 * radio orders store only their first file. Any other type does nothing and never invokes the
 * callback.
 */
package com.android.downloader

import android.util.Log

import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadType

internal class AddToDownloadQueueAction(
    private val downloadOrder: DownloadOrder,
    private val onAddedToTheQueue: (success: Boolean) ->  Unit,
    private val manager: MyDownloadManager,
) {
    fun run() {
        val currentDownloadOrder = downloadOrder
        val currentDownloadFiles = currentDownloadOrder.downloadFiles
        // An order with no files is refused before any repository lookup, so nothing is stored and
        // the work setup is not called.
        if(currentDownloadFiles.isEmpty()) {
            onAddedToTheQueue.invoke(false)
            return
        }
        when(currentDownloadOrder.downloadType) {
            DownloadType.Album -> {
                val order = manager.downloadRepository
                    .getOrderWithProductId(
                        productId = currentDownloadOrder.productId,
                        userId = currentDownloadOrder.userId,
                        downloadType = DownloadType.Album
                    )
                if(order != null) {
                    // Album order already exists
                    onAddedToTheQueue.invoke(false)
                    return
                }
                // The order row goes in first because its returned id becomes the orderId of every
                // file record inserted below.
                val insertedId = manager.downloadRepository.insertDownloadOrder(currentDownloadOrder)
                // For albums, success is reported before the file records are inserted, so the
                // callback runs while the files are not yet stored.
                onAddedToTheQueue.invoke(true)
                currentDownloadOrder.downloadFiles.forEach { file ->
                    file.orderId = insertedId
                    manager.downloadRepository.insertDownloadRecord(file)
                }
                // The work setup runs only after every file record of the order has been inserted.
                manager.initWorkManager()
            }
            DownloadType.Music -> {
                val order = manager.downloadRepository
                    .getOrderWithProductId(
                        productId = currentDownloadOrder.productId,
                        userId = currentDownloadOrder.userId,
                        downloadType = DownloadType.Music
                    )
                if(order != null) {
                    // Music order already exists
                    onAddedToTheQueue.invoke(false)
                    return
                }
                val insertedId = manager.downloadRepository.insertDownloadOrder(currentDownloadOrder)
                // Index 0 always exists here because an empty file list returned earlier; any
                // further files in a music order are not inserted.
                val currentFile = currentDownloadOrder.downloadFiles[0].also { it.orderId = insertedId }
                manager.downloadRepository.insertDownloadRecord(currentFile)
                // Unlike albums, music reports success only after its single record is stored.
                onAddedToTheQueue.invoke(true)
                manager.initWorkManager()
            }
            DownloadType.Radio -> {
                val order = manager.downloadRepository
                    .getOrderWithProductId(
                        productId = currentDownloadOrder.productId,
                        userId = currentDownloadOrder.userId,
                        downloadType = DownloadType.Radio
                    )
                if(order != null) {
                    // Radio order already exists
                    onAddedToTheQueue.invoke(false)
                    return
                }
                val orderId = manager.downloadRepository.insertDownloadOrder(currentDownloadOrder)
                Log.i("yyy", "orderId: $orderId")
                // Same single-file handling as music: only the first file gets the new orderId and
                // is inserted.
                val currentFile = currentDownloadOrder.downloadFiles[0].also { it.orderId = orderId }
                manager.downloadRepository.insertDownloadRecord(currentFile)
                onAddedToTheQueue.invoke(true)
                manager.initWorkManager()
            }
            DownloadType.Playlist -> {
                val order = manager.downloadRepository
                    .getOrderWithProductId(
                        productId = currentDownloadOrder.productId,
                        userId = currentDownloadOrder.userId,
                        downloadType = DownloadType.Playlist
                    )
                if(order != null) {
                    // Playlist order already exists
                    onAddedToTheQueue.invoke(false)
                    return
                }
                val insertedId = manager.downloadRepository.insertDownloadOrder(currentDownloadOrder)
                // For playlists, as for albums, success is reported before the file records are
                // stored.
                onAddedToTheQueue.invoke(true)
                currentDownloadOrder.downloadFiles.forEach { file ->
                    file.orderId = insertedId
                    manager.downloadRepository.insertDownloadRecord(file)
                }
                manager.initWorkManager()
            }
            else -> Unit
        }
    }
}
