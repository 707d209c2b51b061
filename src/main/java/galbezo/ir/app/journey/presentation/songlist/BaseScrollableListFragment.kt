package galbezo.ir.app.journey.presentation.songlist

import androidx.viewbinding.ViewBinding
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.videoproduct.BaseVideoFragment

/**
 * Base that SongListOfAlbumFragment names for its one scrolling list: the older BaseFragment API
 * (layoutId, title, menuId, toolBarId, progressBar, eventsTracker, navigationListener) as
 * BaseVideoFragment keeps it. SongListOfArtistFragment was written on BaseFragment with the same
 * older API, not on this class, so its Hilt base extends BaseVideoFragment directly.
 */
abstract class BaseScrollableListFragment<V : BaseViewModel, B : ViewBinding> : BaseVideoFragment<V, B>()
