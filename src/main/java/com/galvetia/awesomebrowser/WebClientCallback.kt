/*
 * Callbacks for page-load start and finish, load errors with code and failing URL, SSL errors with
 * their handler, and back-press requests.
 */
package com.galvetia.awesomebrowser

import android.net.http.SslError
import android.webkit.SslErrorHandler

interface WebClientCallback {
    fun onLoadStart(url : String)
    fun onLoadFinish(url: String)
    fun onErrorHappened(errorCode : Int, description : String,failingUrl : String)
    fun onSslErrorHappened(handler : SslErrorHandler, error : SslError)
    fun needBackPress()
}
