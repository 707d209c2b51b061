/*
 * Input for CutActivityContract. A null file type or group id leaves that extra out of the intent.
 */
package galbezo.ir.app.journey.presentation.cut

import com.android.player.domain.model.ASong

data class CutActivityData(
    val song: ASong,
    val cutType: CutType,
    val fileType: CutFileType? = null,
    val groupId: Int? = null,
)
