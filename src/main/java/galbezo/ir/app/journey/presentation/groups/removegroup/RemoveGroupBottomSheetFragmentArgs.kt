/*
 * Moves the one required Group argument in and out of a Bundle under the key "group". toBundle
 * picks Parcelable or Serializable storage from Group's runtime class, and fromBundle checks
 * presence, then storage support, then non-null, throwing at the first failure.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Group
import java.io.Serializable

data class RemoveGroupBottomSheetFragmentArgs(val group: Group) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Group implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(Group::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveGroupBottomSheetFragmentArgs {
            // Sets the class loader before reading so the Bundle can rebuild Group from this app's
            // classes.
            bundle.classLoader = RemoveGroupBottomSheetFragmentArgs::class.java.getClassLoader()
            if (!bundle.containsKey("group")) {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            } else {
                val group: Group?
                if (!Parcelable::class.java.isAssignableFrom(Group::class.java) && !Serializable::class.java.isAssignableFrom(
                        Group::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Group::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Reads the value however it was stored; a stored null passes the nullable
                    // cast and is rejected below, while a value of another type throws
                    // ClassCastException.
                    group = bundle["group"] as Group?
                    if (group == null) {
                        throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
                    } else {
                        return RemoveGroupBottomSheetFragmentArgs(group)
                    }
                }
            }
        }
    }
}
