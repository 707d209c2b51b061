/*
 * Rebuilds the four navigation arguments from a Bundle, reading each key with the matching getter
 * and throwing IllegalArgumentException as soon as one key is absent, checking in the order
 * categoryId, itemId, title, itemType.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryMoreItemsFragmentArgs(
  val categoryId: Int,
  val itemId: Int,
  val title: String?,
  val itemType: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryMoreItemsFragmentArgs {
      // Sets the class loader before any read so values unmarshal with this app's classes.
      bundle.classLoader = CategoryMoreItemsFragmentArgs::class.java.classLoader
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        // Presence was checked just above, so a missing key is reported as an error rather than
        // read back as a silent 0.
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Int
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getInt("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      // Only the key must exist; a stored null passes through as a null title.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __itemType : Int
      if (bundle.containsKey("itemType")) {
        __itemType = bundle.getInt("itemType")
      } else {
        throw IllegalArgumentException("Required argument \"itemType\" is missing and does not have an android:defaultValue")
      }
      return CategoryMoreItemsFragmentArgs(__categoryId, __itemId, __title, __itemType)
    }
  }
}
