/*
 * Callback the smart artist list rows use to open an artist's page.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist

import galbezo.ir.app.journey.domain.model.SmartArtist

interface OnSmartArtistListInteractionListener {
    fun gotoArtistPage(artist: SmartArtist)
}
