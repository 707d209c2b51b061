/*
 * Relays cut playback changes to the tone list holder's inner adapter so its play indicators
 * follow playback. Every call is skipped while that adapter is null.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Query

class ToneListBindCutListener(
    private val holder: SmartHomeAdapter.ToneListViewHolder,
    private val item: Home
) : OnCutItemActionListener {

    override fun onResult(query: Query) {
        // A result uses the one-argument overload, unlike onUpdatePlayStatus, which also passes an
        // explicit playing flag.
        holder.adapter?.updatePlayStatus(query)
    }

    override fun onUpdatePlayStatus(query: Query, isPlaying: Boolean) {
        holder.adapter?.updatePlayStatus(query, isPlaying)
    }

    override fun stopAllPlayStatus() {
        holder.adapter?.stopAllPlayStatus()
    }
}
