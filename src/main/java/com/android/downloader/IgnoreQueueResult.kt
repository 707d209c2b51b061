/*
 * Queue-result callback that discards the added flag, for callers needing no reply.
 */
package com.android.downloader

internal object IgnoreQueueResult : (Boolean) -> Unit {

    override fun invoke(added: Boolean) = Unit

}
