/*
 * Produces the navigation requests that leave the music player, each pairing an action id with a
 * Bundle of arguments. The companion's functions are the entry points, because the class
 * constructor and the action classes are private. An action packs its Bundle anew each time
 * arguments is read: each object is stored as Parcelable if its type implements that interface,
 * else as Serializable, else UnsupportedOperationException is thrown. The actions are data
 * classes, so two actions with equal arguments compare equal.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import java.io.Serializable

class MusicPlayerDialogFragmentDirections private constructor() {
  /**
   * The song is required; lyrics and report detail may be null and are then stored as null entries
   * under their keys.
   */
  private data class ActionMusicPlayerToMusicMenu(
    val song: Song,
    val songLyrics: SongLyrics?,
    val reportDetail: ReportDetail?
  ) : NavDirections {
    override val actionId: Int = R.id.action_musicPlayer_to_musicMenu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the value, so every call takes the same branch. A
        // type implementing both interfaces goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
          result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
          result.putSerializable("song", this.song as Serializable)
        } else {
          // Reached only when Song implements neither interface; every read of arguments then
          // throws.
          throw UnsupportedOperationException(Song::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          // The nullable cast lets a null songLyrics through, so it is stored as a null entry
          // instead of failing the cast.
          result.putParcelable("songLyrics", this.songLyrics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          result.putSerializable("songLyrics", this.songLyrics as Serializable?)
        } else {
          throw UnsupportedOperationException(SongLyrics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          result.putParcelable("reportDetail", this.reportDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          result.putSerializable("reportDetail", this.reportDetail as Serializable?)
        } else {
          throw UnsupportedOperationException(ReportDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A fresh Bundle on each read, so changing a returned one does not change the action.
        return result
      }
  }

  /**
   * Unlike the menu action, lyrics are mandatory here, so songLyrics always holds a non-null
   * value.
   */
  private data class ActionMusicPlayerToLyrics(
    val songLyrics: SongLyrics
  ) : NavDirections {
    override val actionId: Int = R.id.action_musicPlayer_to_lyrics

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          result.putParcelable("songLyrics", this.songLyrics as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          result.putSerializable("songLyrics", this.songLyrics as Serializable)
        } else {
          throw UnsupportedOperationException(SongLyrics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMusicPlayerToReportMusic(
    val contentId: Int,
    val reportDetail: ReportDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_musicPlayer_to_reportMusic

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The primitive id goes straight in; only the report detail needs the type test.
        result.putInt("contentId", this.contentId)
        if (Parcelable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          result.putParcelable("reportDetail", this.reportDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          result.putSerializable("reportDetail", this.reportDetail as Serializable)
        } else {
          throw UnsupportedOperationException(ReportDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMusicPlayerToMusicToneList(
    val song: Song
  ) : NavDirections {
    override val actionId: Int = R.id.action_musicPlayer_to_musicToneList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
          result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
          result.putSerializable("song", this.song as Serializable)
        } else {
          throw UnsupportedOperationException(Song::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each function only wraps its arguments in the matching private action; packing happens
     * later, when arguments is read.
     */
    fun actionMusicPlayerToMusicMenu(
      song: Song,
      songLyrics: SongLyrics?,
      reportDetail: ReportDetail?
    ): NavDirections = ActionMusicPlayerToMusicMenu(song, songLyrics, reportDetail)

    fun actionMusicPlayerToLyrics(songLyrics: SongLyrics): NavDirections =
        ActionMusicPlayerToLyrics(songLyrics)

    /**
     * The sleep timer takes no arguments, so an ActionOnlyNavDirections, whose arguments bundle is
     * empty, is enough.
     */
    fun actionMusicPlayerToSleepTimer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_musicPlayer_to_sleepTimer)

    fun actionMusicPlayerToReportMusic(contentId: Int, reportDetail: ReportDetail): NavDirections =
        ActionMusicPlayerToReportMusic(contentId, reportDetail)

    fun actionMusicPlayerToMusicToneList(song: Song): NavDirections =
        ActionMusicPlayerToMusicToneList(song)
  }
}
