package galbezo.ir.app.journey.presentation.groups.old.avatar

import galbezo.ir.app.journey.domain.model.Avatar

interface OnAvatarListListener {
    /**
     * Called from a row's checkbox with that row's avatar on check, and with null on uncheck.
     */
    fun selectAvatar(avatar: Avatar?)
}
