/*
 * Holds the one required Group argument for the group detail screen. It writes the Group to a
 * Bundle and reads it back under the "group" key. toBundle stores it as Parcelable if Group
 * implements that, otherwise as Serializable. fromBundle reads the same key and throws when the
 * key is missing or the value is null.
 */
package galbezo.ir.app.journey.presentation.groups.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Group
import java.io.Serializable

data class GroupDetailFragmentArgs(
    val group: Group
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Group that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
            result.putSerializable("group", this.group as Serializable)
        } else {
            throw UnsupportedOperationException(Group::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
            // The bundle is given this class's loader so that the stored Group can be rebuilt when
            // it is read.
            bundle.classLoader = GroupDetailFragmentArgs::class.java.classLoader
            val __group : Group?
            if (bundle.containsKey("group")) {
                if (Parcelable::class.java.isAssignableFrom(Group::class.java) ||
                        Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    // bundle.get returns the value whether it was stored as Parcelable or as
                    // Serializable.
                    __group = bundle.get("group") as Group?
                } else {
                    throw UnsupportedOperationException(Group::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__group == null) {
                    throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailFragmentArgs(__group)
        }
    }
}
