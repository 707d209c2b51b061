/*
 * Builds the navigation action from video detail to the video cut list, with songId as its only
 * argument.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.os.Bundle
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

class VideoDetailFragmentDirections private constructor() {
    /**
     * The action is private and reachable only as NavDirections through the factory below. Each
     * read of arguments builds a fresh Bundle.
     */
    private data class ActionVideoDetailToVideoCutList(val songId: Int) : NavDirections {
        override val actionId: Int = R.id.action_videoDetail_to_videoCutList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("songId", this.songId)
                return result
            }
    }


    companion object {
        fun actionVideoDetailToVideoCutList(songId: Int): NavDirections {
            return ActionVideoDetailToVideoCutList(songId)
        }
    }
}
