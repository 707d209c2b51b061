/*
 * Lets a report options list tell its host which option was tapped.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic

import galbezo.ir.app.journey.domain.model.report.ReportOption

interface ReportMusicCallback {

    fun onOptionClicked(option: ReportOption)
}
