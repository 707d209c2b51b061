/*
 * Callbacks a singer list raises: tapping an existing singer, or adding one by typed name.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic

import galbezo.ir.app.journey.domain.model.UgcSinger

interface OtherMusicInteractionListener {
    fun onItemClicked(ugcSinger: UgcSinger)
    fun onAddUgcSingerClicked(singerName: String)
}
