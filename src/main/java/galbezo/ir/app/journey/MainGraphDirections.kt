/*
 * Builds the NavDirections values for the main graph's global actions, each pairing an action id
 * with the Bundle of arguments the target destination receives. Callers go through the companion's
 * factory functions only. Actions without arguments return an ActionOnlyNavDirections holding just
 * the id, while the rest return a private data class whose arguments getter writes each field into
 * a new Bundle. Object-typed arguments are stored after a runtime check of whether their class
 * implements Parcelable, then Serializable, so an enum, being Serializable, takes the second
 * branch. Bundle keys must stay equal to the argument names the destinations read back.
 */
package galbezo.ir.app.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import java.io.Serializable

/**
 * The private constructor means no instance ever exists; everything is reached through the
 * companion object, and since every nested class is private, callers see only the NavDirections
 * interface and cannot read the stored fields back.
 */
class MainGraphDirections private constructor() {
  /**
   * Carries a required video id and a source that falls back to VideoSourceLocation.DeepLink when
   * the caller gives none.
   */
  private data class ActionGlobalVideoDetail(
    public val videoId: Int,
    public val source: VideoSourceLocation = VideoSourceLocation.DeepLink
  ) : NavDirections {
    /**
     * Fixed per class, so two instances differ only by their argument values; being a data class,
     * equal arguments make two directions equal.
     */
    public override val actionId: Int = R.id.action_global_videoDetail

    /**
     * A getter with no backing field, so each read builds a fresh Bundle from the current fields
     * rather than sharing one instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("videoId", this.videoId)
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; when neither test passes, this optional argument is simply not written and
        // no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(VideoSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * Wraps a single flag that defaults to true, stored as a plain boolean with no type check
   * needed.
   */
  private data class ActionGlobalStartUgcFragment(
    public val showBackButton: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_startUgcFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        return result
      }
  }

  /**
   * Same shape as the UGC start action: one boolean, true unless the caller passes false.
   */
  private data class ActionGlobalLoginBottomSheetDialogFragment(
    public val isFromAction: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_loginBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromAction", this.isFromAction)
        return result
      }
  }

  /**
   * The song is required, so unlike the optional arguments above it has a final else that fails
   * instead of skipping the key.
   */
  private data class ActionGlobalSelectPlaylistDialog(
    public val song: Song
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectPlaylistDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
          result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
          result.putSerializable("song", this.song as Serializable)
        } else {
          // Thrown while arguments is being read, typically during navigation, not when the object
          // is built, so an unsupported Song type only shows up at that later point.
          throw UnsupportedOperationException("${Song::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The song id is always written; the song object and referrer are optional and both default to
   * null.
   */
  private data class ActionGlobalMusicPlayerDialogFragment(
    public val songId: Int,
    public val song: Song? = null,
    public val referrerId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_musicPlayerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("songId", this.songId)
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
          // The nullable cast lets a null song pass through, so the key is still present in the
          // Bundle with a null value.
          result.putParcelable("song", this.song as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
          result.putSerializable("song", this.song as Serializable?)
        }
        // putString accepts null, so a missing referrer is stored as a null entry under its key
        // rather than left out.
        result.putString("referrerId", this.referrerId)
        return result
      }
  }

  /**
   * Takes only primitives and a string, so its Bundle needs no runtime type checks.
   */
  private data class ActionGlobalNormalPlayerDialogFragment(
    public val id: Int,
    public val referrerId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_normalPlayerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referrerId", this.referrerId)
        return result
      }
  }

  /**
   * The tone id is required and the SongCut is optional; a null cut is stored as a null entry, as
   * with the song above.
   */
  private data class ActionGlobalNormalCutPlayerDialogFragment(
    public val toneId: Int,
    public val songCut: SongCut? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_normalCutPlayerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("toneId", this.toneId)
        if (Parcelable::class.java.isAssignableFrom(SongCut::class.java)) {
          result.putParcelable("songCut", this.songCut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SongCut::class.java)) {
          result.putSerializable("songCut", this.songCut as Serializable?)
        }
        return result
      }
  }

  /**
   * Mirrors the music player action but keyed by cutId with a SongCut, plus the same optional
   * referrer written last.
   */
  private data class ActionGlobalSongCutPlayerDialogFragment(
    public val cutId: Int,
    public val songCut: SongCut? = null,
    public val referrerId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_songCutPlayerDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cutId", this.cutId)
        if (Parcelable::class.java.isAssignableFrom(SongCut::class.java)) {
          result.putParcelable("songCut", this.songCut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SongCut::class.java)) {
          result.putSerializable("songCut", this.songCut as Serializable?)
        }
        result.putString("referrerId", this.referrerId)
        return result
      }
  }

  /**
   * The dialog model is required; if its class is neither Parcelable nor Serializable, reading
   * arguments throws.
   */
  private data class ActionGlobalCustomBottomSheetDialogFragment(
    public val dialogModel: DialogModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_customBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogModel::class.java)) {
          result.putParcelable("dialogModel", this.dialogModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogModel::class.java)) {
          result.putSerializable("dialogModel", this.dialogModel as Serializable)
        } else {
          throw UnsupportedOperationException("${DialogModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern as the video detail action: a required id plus a source that defaults to DeepLink
   * and is skipped if its type matches neither interface.
   */
  private data class ActionGlobalAlbumFragment(
    public val albumId: Int,
    public val source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_albumFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("albumId", this.albumId)
        if (Parcelable::class.java.isAssignableFrom(AlbumSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlbumSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * Three arguments are written in order: the id, the name string, then the source after the usual
   * Parcelable and Serializable test.
   */
  private data class ActionGlobalSingerFragment(
    public val singerId: Int,
    public val singerName: String = "",
    public val source: SingerSourceLocation = SingerSourceLocation.DeepLink
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_singerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("singerId", this.singerId)
        result.putString("singerName", this.singerName)
        if (Parcelable::class.java.isAssignableFrom(SingerSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingerSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * Holds only a singer id; it differs from the albums action below only by its action id, and
   * because data class equality also compares the class, the two are never equal even for the same
   * id.
   */
  private data class ActionGlobalSingerVideosFragment(
    public val singerId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_singerVideosFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("singerId", this.singerId)
        return result
      }
  }

  private data class ActionGlobalSingerAlbumsFragment(
    public val singerId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_singerAlbumsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("singerId", this.singerId)
        return result
      }
  }

  /**
   * One integer argument, so the Bundle holds a single entry under campaignId.
   */
  private data class ActionGlobalCampaignFragment(
    public val campaignId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_campaignFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("campaignId", this.campaignId)
        return result
      }
  }

  /**
   * Like the campaign action, a single integer stored under productId.
   */
  private data class ActionGlobalProductDetailFragment(
    public val productId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  /**
   * Follows the singer action's layout with playlist id, name and a source defaulting to DeepLink.
   */
  private data class ActionGlobalPlaylistDetailFragment(
    public val playlistId: Int,
    public val playlistName: String = "",
    public val source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_playlistDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putString("playlistName", this.playlistName)
        if (Parcelable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  /**
   * The field is an array, so the generated equals and hashCode compare it by reference; two
   * instances with equal contents but different arrays are not equal.
   */
  private data class ActionGlobalChangelogBottomSheetFragment(
    public val changelogs: Array<Changelog>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_changelogBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // JVM arrays are covariant, so this cast succeeds at runtime only if the array's element
        // class implements Parcelable; otherwise reading arguments throws ClassCastException.
        result.putParcelableArray("changelogs", this.changelogs as Array<Parcelable>)
        return result
      }
  }

  /**
   * The active tab is required and follows the same Parcelable, then Serializable, then throw
   * order; an enum tab goes in through putSerializable.
   */
  private data class ActionGlobalDownloadedFragment(
    public val activeTab: DownloadedTab
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_downloadedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
          result.putParcelable("activeTab", this.activeTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
          result.putSerializable("activeTab", this.activeTab as Serializable)
        } else {
          throw UnsupportedOperationException("${DownloadedTab::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments are required and each gets its own check in turn.
   */
  private data class ActionGlobalPremiumDialog(
    public val type: PremiumType,
    public val source: PremiumSourceLocation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_premiumDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked before the source, so if neither class is supported, the exception
        // names the PremiumType class first.
        if (Parcelable::class.java.isAssignableFrom(PremiumType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException("${PremiumType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached only once the type has been written, and it fails with its own class name if
        // PremiumSourceLocation matches neither interface.
        if (Parcelable::class.java.isAssignableFrom(PremiumSourceLocation::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumSourceLocation::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException("${PremiumSourceLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * One required argument, written under argType or rejected with an exception at the time
   * arguments is read.
   */
  private data class ActionGlobalTonePurchaseBottomSheet(
    public val argType: PurchaseToneArgType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tonePurchaseBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
          result.putParcelable("argType", this.argType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
          result.putSerializable("argType", this.argType as Serializable)
        } else {
          throw UnsupportedOperationException("${PurchaseToneArgType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory either wraps a bare action id or builds the matching private class, with defaults
   * repeated here so that Kotlin callers may leave them out.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument Bundle, used for
     * destinations that take no arguments.
     */
    public fun actionGlobalMusic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_music)

    public fun actionGlobalPishvazHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_pishvazHome)

    public fun actionGlobalArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_archiveFragment)

    /**
     * Repeats the DeepLink default of the data class, so the default applies whether the caller
     * leaves out the source here or not.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections = ActionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_global_search)

    public fun actionGlobalVideo(): NavDirections = ActionOnlyNavDirections(R.id.action_global_video)

    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        ActionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_ugcFragment)

    /**
     * The flag defaults to true; callers pass false explicitly to signal the other case.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections = ActionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_rateBottomSheetFragment)

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_packageListDialogFragment)

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        ActionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required; song and referrerId are forwarded unchanged and may be null.
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null
    ): NavDirections = ActionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = ActionGlobalNormalPlayerDialogFragment(id, referrerId)

    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = ActionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null
    ): NavDirections = ActionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    /**
     * No default is given, so a dialog model must always be supplied.
     */
    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections = ActionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections = ActionGlobalAlbumFragment(albumId, source)

    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink
    ): NavDirections = ActionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        ActionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        ActionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        ActionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        ActionGlobalProductDetailFragment(productId)

    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
    ): NavDirections = ActionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deepLinkLoginFragment)

    /**
     * The array is stored as given, with no copy made here, so later changes to it by the caller
     * show up in the Bundle built on the next read of arguments.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
        ActionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        ActionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_noConnectionFragment)

    /**
     * Both the type and the source are required, with no defaults, and are forwarded in that
     * order.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = ActionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        ActionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_radioFragment)

    /**
     * Like the other argument-free actions, returns only the action id with an empty Bundle.
     */
    public fun actionGlobalStationDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_stationDetail)
  }
}
