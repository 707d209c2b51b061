package galbezo.ir.app.journey.presentation.ugc

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
Creates the share image off the main thread.
 */
suspend fun shareImageIo(
    context: Context,
    appName: String,
    fragment: UGCFragment,
) = withContext(Dispatchers.IO) {
    // Runs file creation on IO; shareImageMain switches to main for the chooser.
    shareImageMain(context, appName, fragment)
}
