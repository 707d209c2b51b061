/*
 * Receives the singer and the position of a clicked row.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers

import galbezo.ir.app.journey.domain.model.singer.Singer

interface LikedSingersCallback {
    fun onLikedSingerClicked(singer: Singer, index: Int)
}
