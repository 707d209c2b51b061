/*
 * Reads the song, cut type, file type and group id from the launching intent, then sends the cut
 * nav host to the cut fragment with them. It closes at once if the song or cut type is missing.
 * The extras come either from the companion's startWithUrl or from CutActivityContract, and both
 * use the keys below.
 */
package galbezo.ir.app.journey.presentation.cut

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityCutBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import com.android.player.domain.model.ASong
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CutActivity :
    Hilt_CutActivity<EmptyViewModel, ActivityCutBinding>() {

    companion object {
        private val TAG = CutActivity::class.java.name
        /**
         * CutActivityContract writes these same keys, so renaming one here changes what both sides
         * put and read.
         */
        const val KEY_CUT_SONG = "KEY_CUT_SONG"
        const val KEY_CUT_TYPE = "KEY_CUT_TYPE"
        const val KEY_GROUP_ID = "KEY_GROUP_ID"
        const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /** The intent that opens the cut screen on a song's link, as the other-version song lists start it. */
        fun startWithUrl(context: Context, song: ASong): Intent =
            Intent(context, CutActivity::class.java).putExtra(KEY_CUT_SONG, song).putExtra(KEY_CUT_TYPE, CutType.CUT_URL)
    }

    private var groupId: Int? = null
    private var mSong: ASong? = null
    private var cutType: CutType? = null
    /**
     * Starts as NONE so the navigation argument has a value even when no file type extra was sent.
     */
    private var mFileType: CutFileType = CutFileType.NONE

    override val viewModel: EmptyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            it.extras?.let { bundle: Bundle ->
                if (bundle.containsKey(KEY_FILE_TYPE)) {
                    mFileType = bundle.getSerializable(KEY_FILE_TYPE) as CutFileType
                }
                // The id is read only when the key is present, so getInt's zero default never
                // passes for a real id. A missing id reaches the fragment as -1.
                if (bundle.containsKey(KEY_GROUP_ID)) {
                    groupId = bundle.getInt(KEY_GROUP_ID)
                }
                if (bundle.containsKey(KEY_CUT_TYPE)) {
                    cutType = bundle.getSerializable(KEY_CUT_TYPE) as CutType?
                }
                if (bundle.containsKey(KEY_CUT_SONG)) {
                    mSong = bundle[KEY_CUT_SONG] as ASong
                }
            }
        }
        // Only the song and the cut type are required, because they have no defaults. Both are
        // mutable properties, which is why they are unwrapped with !! below.
        if (mSong != null && cutType != null) {
            (supportFragmentManager.findFragmentById(R.id.cut_nav_host) as NavHostFragment)
                .navController.navigate(
                    CutGraphDirections.actionGlobalCutFragment(
                        mSong!!,
                        cutType!!,
                        mFileType,
                        groupId ?: -1
                    )
                )
        } else {
            // An intent with no extras, or one without a song or cut type, ends here without
            // showing anything.
            finish()
        }
    }

    /**
     * Errors reported to this activity are ignored.
     */
    override fun onErrorHappened(apiError: ErrorModel) { }
}
