/*
 * Holds a video's like count and the user's like flag; likeFormatted shows "<1000" when the count
 * is null.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.util.formatPlayedNumber

data class VideoRate(
        val videoId: Int,
        val likeCount: Long?,
        val userLiked: Boolean) {
    val likeFormatted: String
        get() = likeCount?.formatPlayedNumber() ?: "<1000"
}
