/*
 * Builds the renderer's track groups from the selector's current mapped track info and marks the
 * track with the playing bitrate as an override. It feeds both to the TrackSelectionView base. On
 * OK it writes the view's disabled state and overrides back into new selector parameters. With no
 * trackSelector the list is empty and OK changes nothing. With no mapped info the list is also
 * empty, but OK still writes the disabled flag.
 */
package galbezo.ir.app.journey.util.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import galbezo.ir.app.journey.databinding.ExoTrackSelectionDialogBinding
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.TrackSelectionView

/**
 * Track list of one renderer (for example the video qualities), shown in the dialog getDialog
 * builds.
 */
class MyTrackSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TrackSelectionView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Builds a dialog listing the tracks of the renderer at rendererIndex. The track whose
         * bitrate equals videoBitrate (the one playing) starts selected; OK applies the choice to
         * trackSelector, Cancel leaves it as it was.
         */
        fun getDialog(
            activity: Activity?,
            trackSelector: DefaultTrackSelector?,
            rendererIndex: Int,
            videoBitrate: Int
        ): Pair<AlertDialog, MyTrackSelectionView> {
            val binding = ExoTrackSelectionDialogBinding.inflate(LayoutInflater.from(activity))
            val view = binding.exoTrackSelectionView
            val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
            val groups = mutableListOf<Tracks.Group>()
            val overrides = mutableMapOf<TrackGroup, TrackSelectionOverride>()
            // Each group carries its adaptive support, the renderer's per-track support and
            // all-false selected flags, so the override map alone sets the starting choice.
            mappedTrackInfo?.getTrackGroups(rendererIndex)?.let { trackGroups ->
                for (g in 0 until trackGroups.length) {
                    val group = trackGroups[g]
                    groups.add(
                        Tracks.Group(
                            group,
                            mappedTrackInfo.getAdaptiveSupport(rendererIndex, g, false) !=
                                    RendererCapabilities.ADAPTIVE_NOT_SUPPORTED,
                            IntArray(group.length) { mappedTrackInfo.getTrackSupport(rendererIndex, g, it) },
                            BooleanArray(group.length)
                        )
                    )
                    (0 until group.length).firstOrNull { group.getFormat(it).bitrate == videoBitrate }
                        ?.let { overrides[group] = TrackSelectionOverride(group, it) }
                }
            }
            // The disabled flag starts from the selector's current parameters, or false when there
            // is no selector.
            view.init(
                groups,
                trackSelector?.parameters?.getRendererDisabled(rendererIndex) ?: false,
                overrides,
                null,
                null
            )
            val dialog = AlertDialog.Builder(activity)
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    trackSelector?.let { selector ->
                        val builder = selector.buildUponParameters()
                            .setRendererDisabled(rendererIndex, view.isDisabled)
                        // Clears existing overrides for this renderer's track type first, so only
                        // the ones chosen in the view remain.
                        mappedTrackInfo?.let { builder.clearOverridesOfType(it.getRendererType(rendererIndex)) }
                        view.overrides.values.forEach { builder.addOverride(it) }
                        selector.setParameters(builder)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            // Returns the dialog created but not yet shown, together with the view, so the caller
            // can show the dialog and still reach the view.
            return Pair(dialog, view)
        }
    }
}
