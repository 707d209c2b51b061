/*
 * Holds the result of an upload-permission check as five nullable, mutable properties mapped to
 * JSON keys. The class is also Parcelable. Every nullable flag or count is written as a presence
 * int followed by its value, and strings are written directly. Creator reads back in the same
 * sequence.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckedUGC(

	@Json(name = "has_upload_permission")
	var hasUploadPermission: Boolean?,

	@Json(name = "remaining_upload_times")
	var remainingUploadTimes: Int?,

	@Json(name = "has_waiting_ugc")
	var hasWaitingUGC: Boolean?,

	@Json(name = "has_active_package")
	var hasActivePackage: Boolean?,

	@Json(name = "error_message")
	var message: String?

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.let {
			// The properties are vars, so they cannot be smart-cast after the null check, which is
			// why the !! is needed. Booleans are stored as 1 or 0 after a presence flag of 1.
			if (hasUploadPermission == null) dest.writeInt(0) else {
				it.writeInt(1)
				it.writeInt(if (hasUploadPermission!!) 1 else 0)
			}
			if (remainingUploadTimes == null) dest.writeInt(0) else {
				it.writeInt(1)
				it.writeInt(remainingUploadTimes!!)
			}
			if (hasWaitingUGC == null) dest.writeInt(0) else {
				it.writeInt(1)
				it.writeInt(if (hasWaitingUGC!!) 1 else 0)
			}
			if (hasActivePackage == null) dest.writeInt(0) else {
				it.writeInt(1)
				it.writeInt(if (hasActivePackage!!) 1 else 0)
			}
			it.writeString(message)
		}
	}

	class Creator : Parcelable.Creator<CheckedUGC> {
		override fun createFromParcel(source: Parcel): CheckedUGC {
			// Each nullable value reads its presence int first, and reads a second int only when
			// that flag is nonzero. Any nonzero second int becomes true.
			return CheckedUGC(
				source.readInt().let { if (it == 0) null else source.readInt() != 0 },
				source.readInt().let { if (it == 0) null else source.readInt() },
				source.readInt().let { if (it == 0) null else source.readInt() != 0 },
				source.readInt().let { if (it == 0) null else source.readInt() != 0 },
				source.readString(),
			)
		}

		override fun newArray(size: Int): Array<CheckedUGC?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CheckedUGC> = Creator()
	}
}
