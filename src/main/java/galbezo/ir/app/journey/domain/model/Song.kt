/*
 * Song is a model that a Moshi-generated adapter fills from JSON, and its values are handed to the
 * ASong base class when it is built. It can also be built from a PlayerSong or a Query, and it is
 * written to and read from a Parcel by hand. writeToParcel and Creator must keep the same field
 * order. Each nullable non-string field is written as a 0/1 presence flag followed by its value
 * only when present. favoriteLink, rate and isSubscribed live in the class body, so they are not
 * parcelled and are not part of the data-class equals or copy.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import galbezo.ir.app.journey.domain.model.singer.Singer

import com.android.player.domain.model.ASong
import com.android.player.domain.model.PlayerSong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Song(
  @Json(name = "id")
  var id: Int = 0,

  @Json(name = "name")
  var name: String? = null,

  @Json(name = "avatar")
  var avatar: String? = null,

  @Json(name = "feature_avatar")
  var featureAvatar: String? = null,

  @Json(name = "singer")
  var singer: Singer? = null,

  @Json(name = "played")
  var played: Int? = null,

  @Json(name = "duration")
  var duration: Int? = null,

  @Json(name = "is_sliceable")
  val isSliceable: Boolean? = null,

  @Json(name = "dominant_color_code")
  val colorCode: String? = null,

  @Json(name = "likes_count")
  val likesCount: Int? = null,

  @Transient
  var isPlaying: Boolean? = false,

  @Transient
  var isVisible: Boolean = false,

  @Transient
  var isPremium: Boolean = false,

) : ASong(
  id,
  name,
  avatar,
  singer?.name,
  null,
  1,
  "",
  "",
  isPremium
), Parcelable {
  var favoriteLink: String? = null

  /**
   * A Singer is always created, even when playerSong.singer is null; in that case every Singer
   * field is null and ASong receives a null singer name. A null PlayerSong id becomes 0.
   */
  constructor(playerSong: PlayerSong) : this(
    id = playerSong.id ?: 0,
    name = playerSong.name,
    avatar = playerSong.avatar,
    featureAvatar = playerSong.featureAvatar,
    singer = Singer(
      id = playerSong.singer?.id,
      name = playerSong.singer?.name,
      avatar = playerSong.singer?.avatar,
      featureAvatar =  playerSong.singer?.featureAvatar
    )
  )


  /**
   * Set only by the other-version smart player (its rate and ringback state); not parcelled and
   * not read from JSON.
   */
  var rate: Rate? = null
  var isSubscribed: Boolean? = null

  /** The other-version screens' name for the play link: it is the source the player reads. */
  var play: String?
    get() = source
    set(value) {
      // This writes the source inherited from ASong, so reading play returns exactly what was last
      // set through either name.
      source = value
    }

  /**
   * A null query.played becomes 0, while duration and isSliceable are always null here.
   */
  constructor(query: Query) : this(
    id = query.id ?: 0,
    name = query.name,
    avatar = query.avatar,
    featureAvatar = query.featureAvatar,
    singer = query.singer,
    played = query.played ?: 0,
    duration = null,
    isSliceable = null,
    colorCode = query.colorCode,
    likesCount = query.likesCount
  )


  override fun describeContents(): Int {
    return 0
  }

  /**
   * For example, played = 5 writes 1 and then 5, while played = null writes only 0; the reader
   * relies on this to decide whether to consume a second int.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(this.id)
    out.writeString(this.name)
    out.writeString(this.avatar)
    out.writeString(this.featureAvatar)
    if (this.singer == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      singer!!.writeToParcel(out, flags)
    }
    if (this.played == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.played!!)
    }
    if (this.duration == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.duration!!)
    }
    if (this.isSliceable == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.isSliceable) 1 else 0)
    }
    out.writeString(this.colorCode)
    if (this.likesCount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.likesCount)
    }
    if (this.isPlaying == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.isPlaying!!) 1 else 0)
    }
    // isVisible and isPremium are non-null, so they are written as a single 0/1 int with no
    // presence flag.
    out.writeInt(if (this.isVisible) 1 else 0)
    out.writeInt(if (this.isPremium) 1 else 0)
  }

  class Creator : Parcelable.Creator<Song> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so these reads consume the
     * Parcel in the same sequence writeToParcel produced.
     */
    override fun createFromParcel(parcel: Parcel): Song {
      return Song(
        id = parcel.readInt(),
        name = parcel.readString(),
        avatar = parcel.readString(),
        featureAvatar = parcel.readString(),
        singer = if (parcel.readInt() == 0) null else Singer.CREATOR.createFromParcel(parcel),
        played = if (parcel.readInt() == 0) null else parcel.readInt(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        isSliceable = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        colorCode = parcel.readString(),
        likesCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        isPlaying = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        isVisible = parcel.readInt() != 0,
        isPremium = parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Song?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Song> = galbezo.ir.app.journey.domain.model.Song.Creator()
  }
}
