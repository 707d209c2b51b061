/*
 * Exposes a ProgressBar that an implementer owns and others can show.
 */
package galbezo.ir.app.journey.presentation.base

import android.widget.ProgressBar

interface ProgressBarManager {
    val progressBar: ProgressBar
}
