package com.android.player.util

open class SingleEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    // Hands out the content only on the first call; later calls get null.
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content whatever the handled state and leaves the flag unchanged.
     */
    fun peekContent(): T = content
}
