package galbezo.ir.app.journey.presentation.profile.group.avatar

import galbezo.ir.app.journey.domain.model.Avatar

interface OnAvatarListListener {
    /**
     * Called on check with that row's avatar, and on uncheck with null.
     */
    fun selectAvatar(avatar: Avatar?)
}
