/*
 * Receives the item chosen in the music menu and hands it to a fresh MusicMenuActionLambda once a
 * 300 ms delay on the player's root view has passed.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuResponse
import galbezo.ir.app.journey.util.delayOnLifecycle

internal class MusicMenuResponseLambda(
    private val binding: FragmentMusicPlayerBinding,
    private val fragment: MusicPlayerDialogFragment
) : (MusicMenuResponse) -> Unit {
    override fun invoke(response: MusicMenuResponse) {
        // Lets the menu close before acting on the chosen item
        binding.root.delayOnLifecycle(300L) {
            MusicMenuActionLambda(response, fragment).invoke()
        }
    }
}
