package galbezo.ir.app.journey.presentation.ugc

import android.content.Context

import galbezo.ir.app.journey.util.createShareDrawable
import galbezo.ir.app.journey.util.createShareImageIntent

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
Builds the share image intent for the current cut and opens the chooser on the main thread.
 */
internal suspend fun shareImageMain(
    context: Context,
    appName: String,
    fragment: UGCFragment,
) {
    val shareImageFile: File = context.createShareDrawable()
    // A missing cut or missing field shares empty text rather than failing.
    val content = fragment.shareCut?.subtitle ?: ""
    val author = fragment.shareCut?.artist ?: ""

    val shareIntent = shareImageFile.createShareImageIntent(
        context,
        appName,
        content,
        author,
    )

    // Starting an activity needs the main thread; this may be called from IO.
    withContext(Dispatchers.Main) {
        fragment.startUGCShareChooser(shareIntent)
    }
}
