/*
 * Callback interface that passes a selected city, gender, date or username as a string.
 */
package galbezo.ir.app.journey.presentation.profile.edit

interface OnEditProfileCallback {
    fun onSelectedCity( province: String)
    fun onSelectedGender( gender: String)
    fun onSelectedDate( date: String)
    fun onSelectedUsername( username: String)
}
