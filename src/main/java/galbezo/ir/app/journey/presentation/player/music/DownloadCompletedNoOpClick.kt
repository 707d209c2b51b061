/*
 * A stateless singleton view callback whose invoke ignores its view and returns.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.view.View

internal object DownloadCompletedNoOpClick : (@ParameterName(name = "it") View) -> Unit {
  override fun invoke(it: View) {
  }
}
