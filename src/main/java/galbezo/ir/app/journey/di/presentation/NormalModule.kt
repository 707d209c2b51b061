/*
 * Registers Koin factories for the app's screen view models, from main and category through track
 * list, artist and cut playback. Each constructor argument is filled by get().
 */
package galbezo.ir.app.journey.di.presentation

import galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel
import galbezo.ir.app.journey.presentation.homenormal.NormalViewModel
import galbezo.ir.app.journey.presentation.homenormal.normalcut.NormalCutListViewModel
import galbezo.ir.app.journey.presentation.main.MainViewModel
import galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel
import galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel
import galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is loaded into Koin. Each get() resolves by the parameter type
 * it fills, so every such type needs a definition in a loaded module, or building that view model
 * fails.
 */
val normalModule = module {
    // viewModel keeps the instance in the requesting owner's ViewModelStore, so it survives
    // configuration changes.
    viewModel {
        MainViewModel(get())
    }
    viewModel {
        NormalViewModel(get(), get())
    }
    viewModel {
        MainCategoryViewModel(get())
    }
    viewModel {
        TrackListViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        NormalArtistViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel {
        NormalCutListViewModel(
            get(),
            get()
        )
    }
    viewModel {
        NormalCutPlayerViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
