/*
 * Registers four player view models with Koin so screens can obtain them by type. Each constructor
 * argument is filled by get(), which Koin resolves by the parameter's type from definitions in the
 * loaded modules.
 */
package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.player.normal.NormalPlayerViewModel
import galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel
import galbezo.ir.app.journey.presentation.player.smart.SmartPlayerViewModel
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Lookups happen only when a view model is requested, so a missing dependency fails then rather
 * than when the module loads.
 */
val playerModule = module {

    viewModel {
        NormalPlayerViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        SmartPlayerViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        SongCutPlayerViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        // Only two dependencies are needed here, unlike the six taken by the other players.
        PlaylistPlayerViewModel(
            get(),
            get()
        )
    }
}
