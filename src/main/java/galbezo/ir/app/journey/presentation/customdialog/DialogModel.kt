/*
 * Describes a custom dialog and is Parcelable so it can be a navigation argument; description and
 * dialogMode have no defaults and must be given.
 */
package galbezo.ir.app.journey.presentation.customdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogModel(
    val title: String? = null,
    val description: String?,
    val cancelable: Boolean = true,
    val submitButtonText: String? = null,
    val okayButtonText: String? = null,
    val cancelButtonText: String? = null,
    val noButtonText: String? = null,
    var dialogMode: DialogMode,
    var dialogId: Int? = null,
) : Parcelable
