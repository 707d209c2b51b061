/*
 * Launches CutActivity with a CutActivityData and turns the finished activity into a
 * CutActivityResult.
 */
package galbezo.ir.app.journey.presentation.cut

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CutActivityContract : ActivityResultContract<CutActivityData, CutActivityResult>() {
    override fun createIntent(context: Context, input: CutActivityData): Intent {
        return Intent(context, CutActivity::class.java).apply {
            putExtra(CutActivity.KEY_CUT_TYPE, input.cutType)
            putExtra(CutActivity.KEY_CUT_SONG, input.song)
            // File type and group id are added only when set. Without them CutActivity keeps NONE
            // and sends -1.
            input.fileType?.let { type ->  putExtra(CutActivity.KEY_FILE_TYPE, type)}
            input.groupId?.let { id ->  putExtra(CutActivity.KEY_GROUP_ID, id)}
        }
    }

    /**
     * Only the result code and the returned intent's action are kept, and any other extras are
     * dropped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CutActivityResult =
        CutActivityResult(resultCode, intent?.action)
}
