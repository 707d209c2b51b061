/*
 * Holds one video's like count and user-like flag; a null count shows as "<1000".
 */
package galbezo.ir.app.journey.domain.model.video

import galbezo.ir.app.journey.util.formatPlayedNumber

data class VideoRate(
  val videoId: Int,
  val likeCount: Long?,
  val userLiked: Boolean
) {
  fun getLikeFormatted(): String {
    return likeCount?.let { it.formatPlayedNumber() } ?: "<1000"
  }
}
