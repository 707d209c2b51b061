/*
 * Small helpers: null-safe conditional runners, decimal rounding, coroutine launchers on fresh
 * scopes, and a wrapper that turns any thrown Exception into a logged null.
 */
@file:JvmName("ExtentionsKt")

package ritm.center.core.util

import android.util.Log

import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun String?.doIfNotNullOrEmpty(function: () -> Unit){
    // A string of only spaces such as " " is not empty, so function still runs for it.
    if (this.isNullOrEmpty())
        return
    function()
    return
}

fun Boolean?.doIfTrue(function: () -> Unit){
    if (this == true) function()
}

fun Boolean?.doIfFalse(function: () -> Unit){
    // A null receiver counts as false here, so function runs for both false and null.
    if (this != true) function()
}

fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits.toDouble())
    // Example: 1.2345.roundTo(2) gives factor 100, 123.45 rounds to 123, and the result is 1.23.
    return (this * factor).roundToInt() / factor
}

/**
 * Each call builds a new scope with no parent, so the returned Job is the only handle for
 * cancelling the work.
 */
fun mainThreadLaunch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.Main).launch { block() }
fun backgroundLaunch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch { block() }

/**
 * The caller gets null both when the block throws and when the block itself returns null, so the
 * two cases look the same.
 */
fun <T> safeTry(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        Log.i("yyy", "safeTry error: $e")
        null
    }
