package galbezo.ir.app.journey.presentation.player.playlist

import androidx.fragment.app.DialogFragment

/**
 * The playlist player dialog that PlaylistPlayerDialogFragment_GeneratedInjector names. The tree
 * holds no other form of it, and nothing opens it.
 */
class PlaylistPlayerDialogFragment : DialogFragment()
