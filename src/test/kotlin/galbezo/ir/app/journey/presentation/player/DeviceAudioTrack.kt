package galbezo.ir.app.journey.presentation.player

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack, playing at the pace of the clock as a device's does: Robolectric's own counts every frame
 * written as played, so a song ends as soon as it is written, before a test sees it play.
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var playedFrames = 0L
    private var since = -1L

    /** Counts the frames the clock has played since the last count, while the track plays. */
    private fun count() {
        val now = SystemClock.uptimeMillis()
        if (since >= 0 && track.playState == AudioTrack.PLAYSTATE_PLAYING) playedFrames += (now - since) * track.sampleRate / 1000
        since = now
    }

    @Implementation override fun getPlaybackHeadPosition(): Int { count(); return minOf(super.getPlaybackHeadPosition().toLong(), playedFrames).toInt() }

    @Implementation override fun play() { count(); super.play() }

    @Implementation protected fun native_pause() = count()

    @Implementation protected fun native_stop() = count()

    @Implementation override fun flush() { super.flush(); playedFrames = 0 }
}
