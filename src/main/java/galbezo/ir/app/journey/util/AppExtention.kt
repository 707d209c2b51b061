/*
 * Provides stateless top-level helpers that Android screens call directly: visibility and keyboard
 * toggles, snackbars and toasts, Coil image loading, navigation guards, share intents, number,
 * price, time and phone formatting, phone validation and encryption, and height animations. Most
 * functions act only on their receiver and arguments. createShareDrawable is the one that persists
 * something, caching a PNG in the app cache directory and returning that file on later calls. The
 * share-intent builders take such an image File as their receiver. Sizes given to margin and
 * padding are read as dp and converted with convertToPixel, and the DataState helpers return their
 * receiver so they can be chained.
 */
package galbezo.ir.app.journey.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.usecase.base.DataState

import coil.Coil
import coil.request.LoadRequestBuilder

import com.android.player.domain.model.ASong
import com.android.player.domain.model.PlayerSong
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * INVISIBLE keeps the view's layout space and GONE releases it; this helper only ever picks
 * between VISIBLE and GONE.
 */
fun View.ifTrueThenVisibleElseGone(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.snackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Stays until the user taps OK.
 */
fun View.snackBarWithOkAction(message: String) {
    // LENGTH_INDEFINITE has no timeout, and the action below dismisses the same instance it was
    // built from.
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
    snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }.show()
}

/**
 * This wrapper and the extension above both compile to a static snackBar(View, String) method, so
 * the distinct JVM name avoids a signature clash; Kotlin callers see no difference.
 */
@JvmName("snackBarOn")
fun snackBar(view: View, message: String) = view.snackBar(message)

@JvmName("snackBarWithOkActionOn")
fun snackBarWithOkAction(view: View, message: String) = view.snackBarWithOkAction(message)

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * A null or empty image string loads the placeholder resource itself, with no crossfade. Otherwise
 * the string goes to Coil as data, and the placeholder is shown while loading and again if the
 * load fails.
 */
fun ImageView.loadImage(image: String?, placeHolder: Int = R.drawable.ic_placeholder) {
    if (image.isNullOrEmpty()) {
        Coil.imageLoader(context).execute(
            LoadRequestBuilder(context).data(placeHolder).target(this).build()
        )
    } else {
        val imageLoader = Coil.imageLoader(context)
        val request = LoadRequestBuilder(context).data(image).target(this).apply {
            crossfade(250)
            placeholder(placeHolder)
            error(placeHolder)
        }.build()
        imageLoader.execute(request)
    }
}

/**
 * Each call builds a fresh scope on the IO dispatcher that no lifecycle owns and returns no Job,
 * so the block keeps running even after the calling screen is gone.
 */
fun backgroundLaunch(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        block()
    }
}

/**
 * Does nothing when the fragment is not attached to an activity. The URL is first sent through a
 * PendingIntent; FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT
 * alone.
 */
fun Fragment.startUrlIntent(url: String) {
    activity?.run {
        var flag = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntentUrl = PendingIntent.getActivity(
            this, 0, Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            flag or PendingIntent.FLAG_UPDATE_CURRENT
        )
        try {
            pendingIntentUrl.send()
        } catch (e: PendingIntent.CanceledException) {
            Log.i("yyy", "handleUrl: catch cancel$e")
            val intent = Intent(Intent.ACTION_VIEW)
            AppConstants.HOST_NAME.forEach {
                if (url.contains("://$it")) {
                    intent.setPackage(this@run.packageName)
                }
            }
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Log.i("yyy", "handleUrl: catch$e")
        }
    }
}

/**
 * Runs func only for a Success state and returns the receiver unchanged, so calls chain, e.g.
 * state.doOnLoading{...}.doOnSuccess{...}.doOnError{...} fires only the lambda matching the
 * state's type. The lambda's return value is discarded.
 */
fun <T, R> DataState<T>.doOnSuccess(func: (T) -> R): DataState<T> {
    if (this is DataState.Success) {
        func(this.result)
    }
    return this
}

/**
 * Passes the Loading flag itself, so one callback can both show and hide a progress indicator.
 */
fun <T, R> DataState<T>.doOnLoading(func: (Boolean) -> R): DataState<T> {
    if (this is DataState.Loading) {
        func(this.isLoading)
    }
    return this
}

/**
 * Receives the ErrorModel carried by an Error state; every other state passes through untouched.
 */
fun <T, R> DataState<T>.doOnError(func: (ErrorModel) -> R): DataState<T> {
    if (this is DataState.Error) {
        func(this.errorModel)
    }
    return this
}

fun Fragment.getResColor(colorId: Int): Int {
    // Returns 0, a fully transparent colour int, when the fragment has no context, e.g. after it
    // is detached.
    return context?.let { ContextCompat.getColor(it, colorId) } ?: 0
}

fun AppCompatImageView.changeColor(colorId: Int) {
    // colorId is a resource id resolved against this view's context; setColorFilter with a plain
    // colour tints using SRC_ATOP.
    setColorFilter(ContextCompat.getColor(context, colorId))
}

/**
 * Treats the receiver as seconds. The fraction is rounded to hundredths only to decide whether to
 * carry a whole second. For example, 59.996 gives fraction 100, so seconds becomes 60 and the
 * result is "01:00", while 125.4 gives 40, no carry, and "02:05". Minutes are not capped at 59.
 */
fun Double.timeToMinutesAndSeconds(): String {
    var seconds = this.toInt()
    val fraction = (100 * (this - seconds) + 0.5).toInt()
    if (fraction >= 100) {
        seconds++
    }
    val minute = seconds.div(60)
    val remainingSeconds = seconds % 60
    return String.format("%02d", minute) + ":" + String.format("%02d", remainingSeconds)
}

/**
 * Rounds to two decimals by hand. 3.14159 gives decimal 14 and "3.14". 1.999 gives decimal 100,
 * which carries into the integer part and leaves 0, printed as "2.00". Values under 10 get a
 * leading zero, so 2.05 prints "2.05" and not "2.5".
 */
fun Double.formatDecimal(): String {
    var decimalInt = this.toInt()
    var decimal = (100 * (this - decimalInt) + 0.5).toInt()
    if (decimal >= 100) {
        decimalInt++
        decimal -= 100
        if (decimal < 10) {
            decimal *= 10
        }
    }
    return when {
        decimal < 10 -> {
            "${decimalInt}.0$decimal"
        }
        else -> {
            "$decimalInt.$decimal"
        }
    }
}

/**
 * Random.nextInt(0) throws IllegalArgumentException, so an empty list throws here.
 */
fun <T> List<T>.getRandom(): T = this[Random.nextInt(size)]

/**
 * Navigates only when the controller's current destination is this very fragment class, compared
 * by fully qualified class name, so a stale fragment cannot fire the same directions again.
 * Returns true only when navigate was called. Destinations that are neither fragment nor dialog
 * destinations return false.
 */
fun Fragment.safeNavigateFromNavController(directions: NavDirections): Boolean {
    val currentNavController: NavController = findNavController()
    when (currentNavController.currentDestination) {
        is FragmentNavigator.Destination -> {
            if (javaClass.name == (currentNavController.currentDestination as FragmentNavigator.Destination?)?.className)
                currentNavController.navigate(directions)
            else
                return false
        }
        is DialogFragmentNavigator.Destination -> {
            // Dialog destinations get the same class-name check, so a DialogFragment can navigate
            // from itself.
            if (javaClass.name == (currentNavController.currentDestination as DialogFragmentNavigator.Destination?)?.className)
                currentNavController.navigate(directions)
            else
                return false
        }
        else -> return false
    }
    return true
}

/**
 * Looks up a NavHostFragment nested in this fragment's child fragment manager. Returns null when
 * the id is missing or belongs to another fragment type.
 */
fun Fragment.childNavController(navHostId: Int): NavController? {
    val navHostFragment =
        childFragmentManager.findFragmentById(navHostId) as? NavHostFragment
    return navHostFragment?.navController
}

/**
 * Returns null only when the fragment has no activity. With an activity,
 * Navigation.findNavController throws IllegalArgumentException if navHostId has no NavController
 * attached.
 */
fun Fragment.parentNavController(navHostId: Int): NavController? {
    activity?.run {
        return Navigation.findNavController(this, navHostId)
    }
    return null
}

/**
 * Arguments are in dp and are converted to pixels, and a null argument leaves that side's margin
 * as it is. Nothing changes unless the current layout params are MarginLayoutParams.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = convertToPixel() }
        top?.run { topMargin = convertToPixel() }
        right?.run { rightMargin = convertToPixel() }
        bottom?.run { bottomMargin = convertToPixel() }
    }
}

/**
 * Uses the same dp convention as margin, but a null side keeps the existing pixel padding read
 * back from the view, so all four sides are written in one setPadding call.
 */
fun View.padding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left?.convertToPixel() ?: paddingLeft,
        top?.convertToPixel() ?: paddingTop,
        right?.convertToPixel() ?: paddingRight,
        bottom?.convertToPixel() ?: paddingBottom
    )
}

/**
 * The reified type check lets the block run on the params already cast to T; a mismatched type
 * skips the block silently.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * Renders the share drawable to a PNG in the cache directory once. Later calls find the file and
 * return it without redrawing, so a changed drawable only shows up after the cache is cleared.
 */
fun Context.createShareDrawable(): File {
    val cachePath = File(cacheDir, "app_share_image.png")
    if (!cachePath.exists()) {
        val bitmap =
            ResourcesCompat.getDrawable(resources, R.drawable.rythm_share, null)?.toBitmap()
        val outputStream = FileOutputStream(cachePath)
        // PNG is lossless, so the quality value 100 has no effect for this format.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
    }
    return cachePath
}

/**
 * Builds an ACTION_SEND intent carrying both the formatted share text and this image file. The URI
 * read grant flag lets the receiving app open the stream without storage permission.
 */
fun File.createShareImageIntent(
    context: Context,
    shareLink: String,
    songName: String,
    singerName: String
): Intent {
    return Intent().apply {
        this.action = Intent.ACTION_SEND
        this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        this.type = "image/png"
        val shareBody =
            context.getString(R.string.share_description, songName, singerName, shareLink)
        this.putExtra(
            Intent.EXTRA_TEXT,
            shareBody
        )
        val myFileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                this@createShareImageIntent
            )
        } else {
            Uri.fromFile(this@createShareImageIntent)
        }
        this.putExtra(Intent.EXTRA_STREAM, myFileUri)
    }
}

/**
 * Has the same structure as createShareImageIntent, with the playlist text resource taking the
 * playlist name and link.
 */
fun File.createPlaylistShareIntent(
    context: Context,
    shareLink: String,
    playlistName: String
): Intent {
    return Intent().apply {
        this.action = Intent.ACTION_SEND
        this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        this.type = "image/png"
        val shareBody =
            context.getString(R.string.share_playlist_description, playlistName, shareLink)
        this.putExtra(
            Intent.EXTRA_TEXT,
            shareBody
        )
        val myFileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                this@createPlaylistShareIntent
            )
        } else {
            Uri.fromFile(this@createPlaylistShareIntent)
        }
        this.putExtra(Intent.EXTRA_STREAM, myFileUri)
    }
}

/**
 * The receiver is the text to share. The intent comes back already wrapped in a chooser, and a
 * null title leaves the chooser with the system's default heading.
 */
fun String.createTextShareIntent(title: String? = null): Intent {
    return Intent.createChooser(Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, this@createTextShareIntent)
        type = "text/plain"
    }, title)
}

/**
 * Scales, rounds to the nearest integer and scales back: 3.14159.roundTo(2) gives 314.159, rounded
 * to 314, then 3.14. A scaled value beyond the Int range is clamped by roundToInt before dividing,
 * and NaN throws.
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits)
    return (this * factor).roundToInt() / factor
}

/**
 * Makes [block] execute once after [durationInMillis] only if view's [ViewTreeLifecycleOwner] is found.
 *
 * If returned value is non-null, then you can use it to cancel execution.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // Without a ViewTreeLifecycleOwner, e.g. before the view is attached, nothing is scheduled and
    // null is returned.
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return null
    // The lifecycle's coroutineScope is cancelled when the owner is destroyed, so a pending block
    // is dropped instead of running.
    return lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

/**
 * Calls block only when both values are non-null, passing them as non-null types. Returns null
 * when a value is null or when block itself returns null, and callers cannot tell those two cases
 * apart.
 */
fun <T1 : Any, T2 : Any, R : Any> multiLet(
    value1: T1?,
    value2: T2?,
    block: (T1, T2) -> R?
): R? {
    return if (value1 != null && value2 != null) block(value1, value2) else null
}

/**
 * A three-value variant with the same null rule.
 */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> multiLet(
    value1: T1?,
    value2: T2?,
    value3: T3?,
    block: (T1, T2, T3) -> R?
): R? {
    return if (value1 != null && value2 != null && value3 != null) block(value1, value2, value3) else null
}

/**
 * Groups digits by three using the default locale's grouping separator, e.g. 1234567 becomes
 * "1,234,567" under an English locale. No decimals are produced.
 */
fun Int.convertPriceToStringFormat(): String {
    val formatter = DecimalFormat("###,###,###")
    return formatter.format(this).toString()
}

fun Long.convertPriceToStringFormat(): String {
    val formatter = DecimalFormat("###,###,###")
    return formatter.format(this).toString()
}

/**
 * The callback is wrapped in SafeClickListener and installed with setOnClickListener, replacing
 * any earlier listener.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Cold flow: each collection installs a refresh listener that emits Unit per swipe, and cancelling
 * the collector removes it through awaitClose. A view holds one listener, so a second collector
 * replaces the first one's listener. trySend never suspends, and an event is dropped if the buffer
 * is full.
 */
fun SwipeRefreshLayout.onSwipeRefresh(): Flow<Unit> =
    callbackFlow {
        setOnRefreshListener {
            trySend(Unit)
        }

        awaitClose {
            setOnRefreshListener(null)
        }
    }

fun View.showKeyboard() {
    // Focus is requested first because the input method shows the keyboard for the focused view.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    this.requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 * Returns the result of hideSoftInputFromWindow. A RuntimeException from the service lookup or the
 * call is printed and reported as false.
 */
fun View.hideKeyboard(): Boolean {
    try {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: RuntimeException) {
        e.printStackTrace()

    }
    return false
}

/**
 * Numbers below 10000, including negatives, are printed as they are. From 10000 to 999999 they are
 * shown in whole thousands followed by a unit word, so 15432 gives "15" plus that word. One
 * million and up use whole millions, so 2500000 gives "2" plus the millions word. Integer division
 * truncates instead of rounding.
 */
fun Long.formatNumber(): String {
    var formatted = ""
    when {
        this < 10000 -> {
            formatted = "$this"
        }
        this in 10000..999999 -> {
            formatted = "${(this / 1000)} هزار"
        }
        this >= 1000000 -> {
            formatted = "${(this / 1000000)} میلیون"
        }
    }
    return formatted
}

/**
 * The Int version, with the same thresholds and truncation as the Long overload.
 */
fun Int.formatNumber(): String {
    var formatted = ""
    when {
        this < 10000 -> {
            formatted = "$this"
        }
        this in 10000..999999 -> {
            formatted = "${(this / 1000)} هزار"
        }
        this >= 1000000 -> {
            formatted = "${(this / 1000000)} میلیون"
        }
    }
    return formatted
}

/**
 * Below 1000, including negatives, returns "<1000". 1000..9999 floors to whole thousands with a
 * plus sign, so 4500 gives "+4000", and 10000..999999 gives thousands with k, so 25300 gives
 * "25k". From one million, two decimals of millions are kept by truncation: 1234567 gives 123,
 * then 1.23, then "1.23M", while 2000000 gives "2M" through formatToNiceString.
 */
fun Long.formatPlayedNumber(): String {
    return when {
        this < 1000 -> {
            "<1000"
        }
        this in 1000..9999 -> {
            "+${(this / 1000) * (1000)}"
        }
        this in 10000..999999 -> {
            "${(this / 1000)}k"
        }
        this >= 1000000 -> {
            ((this / 10000).toDouble() / 100).formatToNiceString() + "M"
        }
        else -> {
            ""
        }
    }
}

/**
 * A null count is shown as "<1000", the same text as a count below 1000.
 */
fun Int?.getLikeFormatted():String{
    return this?.formatPlayedNumber()?:"<1000"
}

/**
 * The Int version, with the same ranges and output as the Long overload above.
 */
fun Int.formatPlayedNumber(): String {
    return when {
        this < 1000 -> {
            "<1000"
        }
        this in 1000..9999 -> {
            "+${(this / 1000) * (1000)}"
        }
        this in 10000..999999 -> {
            "${(this / 1000)}k"
        }
        this >= 1000000 -> {
            ((this / 10000).toDouble() / 100).formatToNiceString() + "M"
        }
        else -> {
            ""
        }
    }
}

/**
 * Whole values drop the ".0" that Double.toString would add, so 2.0 prints "2" while 1.23 stays
 * "1.23".
 */
fun Double.formatToNiceString():String{
    return if(this == floor(this)){
        this.toInt().toString()
    }else{
        this.toString()
    }
}

/**
 * Walks from this view up through its parents. A CoordinatorLayout or the window content frame
 * wins at once. Otherwise the last FrameLayout seen, which is the one highest up the tree, is
 * returned, or null if there was none. A null receiver returns null after one pass.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}

/**
 * Replaces digits from two non-Latin ranges with ASCII digits one character at a time. Every other
 * character stays as it is, so the length never changes.
 */
fun String.convertStringToDecimal(): String {
    val chars = CharArray(this.length)
    var singleChar: Int
    for (i in this.indices) {
        singleChar = this[i].code
        // Subtracting 1584 moves 1632..1641 onto 48..57, which are '0'..'9'. The next line moves
        // 1776..1785 onto the same range by subtracting 1728.
        singleChar = if (singleChar in 1632..1641) singleChar - 1584 else singleChar
        singleChar = if (singleChar in 1776..1785) singleChar - 1728 else singleChar
        chars[i] = singleChar.toChar()
    }
    return String(chars)
}

/**
 * Strips whitespace, keeps the last 10 characters and prefixes "98". For example, "0912 345 6789"
 * becomes "09123456789", then "9123456789", then "989123456789". Shorter input is kept whole.
 */
fun String.formatPhoneNumber(): String {
    return "98" + this.replace("\\s".toRegex(), "").takeLast(10)
}

/**
 * Keeps the last 10 characters after a leading "0", so "989123456789" gives "09123456789".
 * Whitespace is not removed here.
 */
fun String.getNormalPhoneNumber(): String {
    return "0" + this.takeLast(10)
}

/**
 * Derives a 32-byte AES key by hashing a fixed string with SHA-256. It then prefixes 16 random
 * bytes to the UTF-8 bytes of the receiver, encrypts with AES/CBC/PKCS5Padding and Base64-encodes
 * the result. An 11-character number gives 27 bytes, padded to 32 bytes of ciphertext, which
 * become 44 Base64 characters plus the trailing newline that Base64.DEFAULT adds.
 */
fun String.encryptPhoneNumber(): String {
    val dataBytes = this.toByteArray()
    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    digest.update("ENCRYPTION_KEY_PLACEHOLDER".toByteArray())
    val keyBytes: ByteArray = digest.digest()
    val key: SecretKey = SecretKeySpec(keyBytes, "AES")
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val rand = SecureRandom()
    val ivBytes = ByteArray(16)
    rand.nextBytes(ivBytes)
    cipher.init(Cipher.ENCRYPT_MODE, key, rand)
    // A random 16-byte block is put in front of the data before encryption
    val output = ByteArray(16 + dataBytes.size)
    System.arraycopy(ivBytes, 0, output, 0, ivBytes.size)
    System.arraycopy(dataBytes, 0, output, 16, dataBytes.size)
    val cipherText = cipher.doFinal(output)
    return Base64.encodeToString(cipherText, Base64.DEFAULT)
}

/**
 * After whitespace is removed, accepts three shapes only: "09", "00989" or "+989", each followed
 * by nine digits. matches demands the whole string, so "0912345678" (ten characters) fails, and so
 * does anything with trailing text.
 */
fun String.isPhoneNumberValid(): Boolean {
    val value = this.replace("\\s".toRegex(), "")
    return (value.startsWith("09") && value.matches(
        "09\\d{9}$".toRegex()
    )) || (value.startsWith("00989") && value.matches(
        "00989\\d{9}$".toRegex()
    )) || (value.startsWith("+989") && value.matches("\\+989\\d{9}$".toRegex()))
}

/**
 * True only for exactly five ASCII digits. An empty string fails the length test even though the
 * pattern alone would allow it.
 */
fun String.validateVerifyCode(): Boolean {
    return this.isNotEmpty() && this.length == 5 && this.matches(
        "^[0-9]*$".toRegex()
    )
}

/**
 * Returns the same instance typed as read-only LiveData; no copy is made.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * Every value from this LiveData is copied into a new LiveEvent through addSource. How observers
 * receive each value is decided by LiveEvent.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    result.addSource(this, Observer {
        result.value = it
    })
    return result
}

/**
 * Casts the view's context to Activity, so it throws ClassCastException when that context is not
 * an Activity itself. The width is the default display's width in pixels.
 */
fun View.getDeviceWidth(): Int {
    val displayMetrics = DisplayMetrics()
    val display = (this.context as Activity).windowManager.defaultDisplay
    display.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * This is the extension function to expand any view
 *
 * @param interpolator - Interpolator is used to generate an animation from start state to end state. You can also provide a custom interpolator but default is kept as [LinearInterpolator].
 * @param duration - Animation time for expansion.
 * */
fun View.expand(duration: Long, interpolator: Interpolator = LinearInterpolator()) {

    // The resulting measuredHeight becomes the animation's target.
    this.measure(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    val targetHeight = this.measuredHeight

    // The view starts at 1 pixel high and is made visible, so the animation grows it from almost
    // nothing.
    this.layoutParams.height = 1
    this.makeVisible()

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

            // Each frame sets the height to the interpolated fraction of the target, e.g. 300 px
            // at 0.5 gives 150. The final frame switches to WRAP_CONTENT so later content changes
            // can resize the view.
            layoutParams.height =when (interpolatedTime) {
                1f -> ViewGroup.LayoutParams.WRAP_CONTENT
                else ->(targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }


        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    animation.duration = duration
    animation.interpolator = interpolator
    this.startAnimation(animation)
}

/**
 * This is the extension function to collapse any view
 *
 * @param interpolator - Interpolator is used to generate an animation from start state to end state. You can also provide a custom interpolator but default is kept as [LinearInterpolator].
 * @param duration - Animation time for collapse.
 * */
fun View.collapse(duration: Long, interpolator: Interpolator = LinearInterpolator()) {
    // Starts from the last measured height, so the view must already have been laid out; a
    // never-measured view reports 0 and has nothing to shrink.
    val initialHeight = this.measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                this@collapse.makeGone()
            } else {
                // Height shrinks with the interpolated time, e.g. 300 px at 0.25 becomes 225. The
                // final frame hides the view with GONE instead and leaves its layout height at the
                // last value.
                this@collapse.layoutParams.height =
                    initialHeight - ((initialHeight * interpolatedTime).toInt());
                this@collapse.requestLayout()
            }
        }


        override fun willChangeBounds(): Boolean {
            return true
        }

    }

    animation.duration = duration
    animation.interpolator = interpolator
    this.startAnimation(animation)
}

/**
 * Divides by the system display density and truncates, so 55 px at density 2.75 gives 20 dp.
 */
fun Int.convertToDP(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Multiplies by the system density and truncates: 10 dp at 2.75 gives 27.5, returned as 27 px.
 */
fun Int.convertToPixel(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Encodes the bitmap into memory and decodes it back, returning a new Bitmap that carries the
 * compression loss. The inner compress call with an OutputStream resolves to the Bitmap member,
 * not to this extension. With the JPEG default, any transparency is lost.
 */
fun Bitmap.compress(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): Bitmap {
    val outputStream = ByteArrayOutputStream()
    compress(format, quality, outputStream)
    val byteArr = outputStream.toByteArray()
    return BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
}

/**
 * The receiver is in seconds, and 0 or less gives "-". 3725 gives 1 hour and 2 minutes, written
 * "1h 2m " with a trailing space, and leftover seconds are dropped.
 */
fun Int.formatTimeToHourAndMinuteString(): String {
    if (this <= 0) {
        return "-"
    }
    val hours = this / 3600
    val minutes = (this - hours * 3600) / 60
    return (if (hours > 0) "${hours}h " else "") + "${minutes}m "
}

/**
 * Negative values are printed with a leading minus after abs, so -75000 ms gives "-01:15". Minutes
 * are not wrapped into hours, so 3725000 ms gives "62:05".
 */
fun Int.formatTimeInMillisToString(): String {
    var timeInMillis = this
    val sign: String
    if (timeInMillis < 0) {
        timeInMillis = abs(timeInMillis)
        sign = "-"
    } else {
        sign = ""
    }
    val time = timeInMillis.toLong()
    val minutes = time / TimeUnit.MINUTES.toMillis(1)
    val seconds = time % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)
    val formatted = StringBuilder(20).append(sign)
        .append(String.format("%02d", minutes))
        .append(String.format(":%02d", seconds))
    return try {
        String(formatted.toString().toByteArray(Charsets.UTF_8), Charset.forName("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        "00:00"
    }
}

/**
 * Must be called while the fragment's view exists, because viewLifecycleOwner throws otherwise;
 * the callback is removed when the view is destroyed. While registered it takes the back press, so
 * default back behaviour happens only if action performs it.
 */
fun Fragment.onBackPressedCustomAction(action: () -> Unit) {
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}

/**
 * Song items are kept as they are. Any other item is cast to PlayerSong, which throws
 * ClassCastException for other ASong types, then wrapped in a new Song that is given the
 * original's paginateType.
 */
fun List<ASong>.convertToSongList(): List<Song> {
    return this.map {
        when (it) {
            is Song -> it
            else -> Song(it as PlayerSong).apply {
                paginateType = it.paginateType
            }
        }
    }
}

/**
 * Returns the dimension in whole pixels, as rounded by getDimensionPixelSize.
 */
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)
/**
 * Battery optimisation exemptions exist only from API 23, so older versions always count as not
 * optimised.
 */
fun isBatteryOptimized(context: Context): Boolean {
    val powerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val packageName = context.packageName
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        false
    } else !powerManager.isIgnoringBatteryOptimizations(packageName)
}

/**
 * When the app is still optimised, logs the state and, on API 23 and up, opens the system list of
 * battery optimisation settings so the user can exempt the app by hand.
 */
fun checkBattery(context: Context) {
    if (isBatteryOptimized(context)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val label = context.resources.getString(R.string.app_name)
            Log.i(
                "yyy",
                "Battery optimization -> All apps -> " + label + " -> Don't optimize: " + isBatteryOptimized(
                    context
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // doze mode
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * Looks up the action on the current destination first and then on the graph. Navigates only when
 * the action exists and its target differs from the current destination, so an unknown action id
 * or a repeated tap after arrival is ignored instead of throwing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    val action = currentDestination?.getAction(direction.actionId)
        ?: graph.getAction(direction.actionId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(direction)
    }
}
// Get decimal digit count of a number
/* Ex. 1 -> 1
       12 -> 2
       123 -> 3
       1234 -> 4 */
fun Int.length() : Int {

    // log10 of 0 is negative infinity, so zero gets its own answer. Other values take floor(log10
    // of the absolute value) plus 1, e.g. -1234 gives 3.09, truncated to 3, so the result is 4.
    if (this == 0) {
        return 1
    }

    // Using Math.abs() to cover the case
    // for the negative integers.
    return log10(abs(this.toDouble())).toInt() + 1
}
