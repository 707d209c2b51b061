package galbezo.ir.app.journey.presentation.homemusic

import android.view.View

import galbezo.ir.app.journey.domain.model.home.Container

/**
 * Opens the container's URL through gotoCustomUrl, but only when clickable is exactly true. A null
 * container, or a null or false flag, does nothing.
 */
internal class CollectionActionButtonClickListener(
    private val container: Container?,
    private val adapter: MusicHomeAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (container?.clickable == true)
            adapter.musicListener?.gotoCustomUrl(container?.url ?: "url")
    }
}
