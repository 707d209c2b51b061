/*
 * Declares six callbacks that take only strings, an Int or a UgcSinger. Each implementation
 * decides what a submission does.
 */
package galbezo.ir.app.journey.presentation.cut

import galbezo.ir.app.journey.domain.model.UgcSinger

interface OnCutActivityCallback {
  fun yourVoiceSubmit(name: String)

  fun instrumentalSubmit(name: String)

  fun otherMusicSubmit(ugcSinger: UgcSinger, songName: String)

  fun customSingerSubmit(singerName: String, songName: String)

  fun yourGroupUgcSubmit(name: String)

  fun checkData(artist: String, description: String, ownership: Int)
}
