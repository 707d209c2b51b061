/*
 * Closed set of seven item kinds, each object holding its string key in model, so a when over
 * IsLikedType can be exhaustive.
 */
package galbezo.ir.app.journey.domain.model.user

sealed class IsLikedType(val model: String) {

    object TypeNormalTone: IsLikedType("normal_song")

    object TypeSmartTone: IsLikedType("smart_tone")

    object TypeSong: IsLikedType("song")

    object TypeSinger: IsLikedType("singer")

    object TypeAlbum: IsLikedType("album")

    object TypePlaylist: IsLikedType("playlist")

    object TypeVideo: IsLikedType("video")

}
