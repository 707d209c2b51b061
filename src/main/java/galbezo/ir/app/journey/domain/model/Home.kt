/*
 * Holds one row read from JSON by a Moshi-generated adapter: a title, optional type codes, and an
 * optional product, collection or display type. It also holds integer codes for row kinds.
 * categories and instants are @Transient, so JSON never reads or writes them; they are set through
 * their properties or the setHome methods.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator emit a JSON adapter for this class. showType
 * is non-null and stays 0 when its key is missing.
 */
@JsonClass(generateAdapter = true)
class Home constructor(
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "row_type")
    var rowType: Int? = null,
    @Json(name = "show_type")
    var showType: Int = 0,
    @Json(name = "display_type")
    var displayType: DisplayType? = null,
    @Json(name = "product")
    var product: Product? = null,
    @Json(name = "collection")
    var collection: Collection? = null,
    @Transient
    var categories: List<Category>? = null,
    @Transient
    var instants: List<Instant>? = null
) {

  /**
   * Row-kind codes as plain ints. They share no code with the RowDisplayType and RowType ids
   * below; for example, SONG_ROW and RowType.Product.getId() are both 1.
   */
  companion object {

    const val TYPE_INSTANT = 0

    const val TYPE_UNKNOWN = -1

    const val TYPE_CATEGORY = 9

    const val COLLECTION_BANNER = 8

    const val COLLECTION_TILE = 16

    const val ALBUM_ROW = 5

    const val ALBUM_WINDOW = 6

    const val ALBUM_TILE = 15

    const val ARTIST_SINGLE = 4

    const val ARTIST_ROW = 3

    const val SONG_ROW = 1

    const val SONG_DOUBLE_ROW = 2

    const val TONE_ROW = 10

    const val TONE_LIST = 7

    const val VIDEO_ROW = 18

    const val TONE_SINGLE = 13

    const val TONE_WINDOW = 12

    const val TONE_DOUBLE_ROW = 11

    const val GROUP_TONE_LIST = 17

    const val NORMAL_CUT_ROW = 14
  }

  /**
   * Takes a non-null list, although the property itself stays nullable until this or the property
   * setter is called.
   */
  fun setHomeCategory(categories: List<Category>) {
    this.categories = categories
  }

  fun getHomeCategory(): List<Category>? {
    return categories
  }

  fun setHomeTemplate(templates: List<Instant>) {
    this.instants = templates
  }

  fun getHomeTemplate(): List<Instant>? {
    return instants
  }

  /**
   * Each display kind is a singleton with its own getId. Because getId is declared on each object
   * rather than on RowDisplayType, a value typed as RowDisplayType needs a when or a cast before
   * it can call getId.
   */
  sealed class RowDisplayType {

    object Window : RowDisplayType() {

      fun getId(): Int {
        return 4
      }
    }

    object Banner : RowDisplayType() {

      fun getId(): Int {
        return 10
      }
    }

    object Single : RowDisplayType() {

      fun getId(): Int {
        return 16
      }
    }

    object Row : RowDisplayType() {

      fun getId(): Int {
        return 22
      }
    }

    object DoubleRow : RowDisplayType() {

      fun getId(): Int {
        return 28
      }
    }

    object List : RowDisplayType() {

      fun getId(): Int {
        return 34
      }
    }

    object Tile : RowDisplayType() {

      fun getId(): Int {
        return 42
      }
    }
  }

  /**
   * The private constructor keeps RowType from being instantiated or subclassed from outside. The
   * nested objects do not extend it; they only use it as a namespace for ids 1 to 7.
   */
  abstract class RowType private constructor() {

    object Product {

      fun getId(): Int {
        return 1
      }
    }

    object Collection {

      fun getId(): Int {
        return 2
      }
    }

    object Song {

      fun getId(): Int {
        return 3
      }
    }

    object Artist {

      fun getId(): Int {
        return 4
      }
    }

    object Album {

      fun getId(): Int {
        return 5
      }
    }

    object Tone {

      fun getId(): Int {
        return 6
      }
    }

    object Video {

      fun getId(): Int {
        return 7
      }
    }
  }
}
