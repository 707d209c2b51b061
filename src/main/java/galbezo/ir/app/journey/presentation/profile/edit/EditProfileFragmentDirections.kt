/*
 * Builds the navigation actions that lead from the edit-profile screen to its four bottom sheets.
 * Each one carries a single string argument. Each private data class pairs a fixed action id with
 * a Bundle that holds its one value under a literal key, and the destination has to read that same
 * key. Callers get these objects only through the companion factories, which return plain
 * NavDirections. Renaming a key on only one side stops the value from arriving.
 */
package galbezo.ir.app.journey.presentation.profile.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R

/**
 * The private constructor means this class is never created; only its companion is used.
 */
class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileToDatePickerBottomSheet(
    val date: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfile_to_datePickerBottomSheet

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect later
     * reads. A null date is still stored under "date" as a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        return result
      }
  }

  private data class ActionEditProfileToUsernameBottomSheet(
    val oldUsername: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfile_to_usernameBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("oldUsername", this.oldUsername)
        return result
      }
  }

  /**
   * Unlike the other three actions, this one takes a non-null value, so the gender sheet always
   * receives a string.
   */
  private data class ActionEditProfileToGenderBottomSheet(
    val selectedGender: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfile_to_genderBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedGender", this.selectedGender)
        return result
      }
  }

  private data class ActionEditProfileToProvinceBottomSheet(
    val selectedProvince: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_editProfile_to_provinceBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedProvince", this.selectedProvince)
        return result
      }
  }

  companion object {
    /**
     * Data classes give equality by argument value, so two calls with the same date produce equal
     * directions.
     */
    public fun actionEditProfileToDatePickerBottomSheet(date: String?): NavDirections =
        ActionEditProfileToDatePickerBottomSheet(date)

    public fun actionEditProfileToUsernameBottomSheet(oldUsername: String?): NavDirections =
        ActionEditProfileToUsernameBottomSheet(oldUsername)

    public fun actionEditProfileToGenderBottomSheet(selectedGender: String): NavDirections =
        ActionEditProfileToGenderBottomSheet(selectedGender)

    public fun actionEditProfileToProvinceBottomSheet(selectedProvince: String?): NavDirections =
        ActionEditProfileToProvinceBottomSheet(selectedProvince)
  }
}
