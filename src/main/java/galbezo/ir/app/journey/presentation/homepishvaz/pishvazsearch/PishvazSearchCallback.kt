/*
 * Declares the click events a pishvaz search list raises. Track items (NormalSearchSource) and
 * tone items (ToneSearchSource) each have events for item taps, subscribe buttons and play
 * toggles.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import galbezo.ir.app.journey.domain.model.ToneSearchSource
import galbezo.ir.app.journey.domain.model.search.NormalSearchSource

interface PishvazSearchCallback {

    fun onTrackItemClicked(
        searchItem: NormalSearchSource
    )

    fun onToneItemClicked(
        toneSearchSource: ToneSearchSource
    )

    /**
     * index is the row's adapter position at click time, as the tones adapter passes it.
     */
    fun onTrackSubscribeClicked(
        searchItem: NormalSearchSource,
        index: Int
    )

    fun onToneSubscribeClicked(
        toneSearchSource: ToneSearchSource,
        index: Int
    )

    fun onTrackToggleClicked(
        searchItem: NormalSearchSource
    )

    fun onToneToggleClicked(
        toneSearchSource: ToneSearchSource
    )
}
