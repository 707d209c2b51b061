/*
 * Describes a video with its play and like counts, singer, song and follow-up lists, mapped to
 * JSON by Moshi and passed between Android components as a Parcelable. next_videos and
 * related_videos nest further Video objects.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable
import galbezo.ir.app.journey.util.formatPlayedNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Video(
		var id: Int? = null,
		var name: String? = null,
		var description: String? = null,
		var avatar: String? = null,
		@Json(name = "feature_avatar")
		var featureAvatar: String? = null,
		@Json(name = "video_type")
		var videoType: Int? = null,
		var played: Long? = null,
		var singer: SmartArtist? = null,
		var song: Query? = null,
		var liked: Long? = null,
		@Json(name = "user_liked")
		var userLiked: Int? = null,
		@Json(name = "next_videos")
		var nextVideos: List<Video>? = null,
		@Json(name = "related_videos")
		var relatedVideos: List<Video>? = null
) : Parcelable {

	/**
	 * Falls back to the text "<1000" only when played is null; any count, even 0, goes through
	 * formatPlayedNumber.
	 */
	val playFormatted: String
		get() = played?.let {
			it.formatPlayedNumber()
		} ?: "<1000"


}
