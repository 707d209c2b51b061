package galbezo.ir.app.journey.presentation.profile.group.avatar

import galbezo.ir.app.journey.domain.model.Avatar

interface OnAvatarListListener {
    /**
     * Called on both check and uncheck, with that row's avatar.
     */
    fun selectAvatar(avatar: Avatar)
}
