package galbezo.ir.app.journey.presentation.player.normal

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the player's background loading on the IO dispatcher.
suspend fun loadInBackground(activity: Context, type: String, fragment: NormalPlayerDialogFragment) {
    // Suspends the caller until the IO-dispatched block has finished.
    withContext(Dispatchers.IO) {
    }
}
