/*
 * Two request method constants, GET and POST, with no data or behaviour.
 */
package com.android.player.domain.model

enum class RequestMethod {
    GET, POST
}
