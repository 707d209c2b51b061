/*
 * Names three profile elements whose click onUserProfileClick receives, each with a fixed location
 * label.
 */
package galbezo.ir.app.journey.util.eventhandler

sealed class ArchiveClickLocation(val location: String) {
    object ProfileImage : ArchiveClickLocation("عکس پروفایل کاربر")
    object ProfileName : ArchiveClickLocation("اسم کاربر")
    object ProfileButton : ArchiveClickLocation("دکمه حساب کاربری")
}
