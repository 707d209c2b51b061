/*
 * Builds the single required category argument from a Bundle, rejecting a missing key, a null
 * value, or a SearchCategory type that a Bundle cannot carry.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import java.io.Serializable

data class CategorySongsFragmentArgs(
  val category: SearchCategory
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategorySongsFragmentArgs {
      bundle.classLoader = CategorySongsFragmentArgs::class.java.classLoader
      val __category : SearchCategory?
      if (bundle.containsKey("category")) {
        // Checked at run time by reflection; a SearchCategory that is neither Parcelable nor
        // Serializable makes every call throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SearchCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchCategory::class.java)) {
          // bundle.get returns an untyped value, so the nullable cast lets a stored null reach the
          // check below.
          __category = bundle.get("category") as SearchCategory?
        } else {
          throw UnsupportedOperationException(SearchCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return CategorySongsFragmentArgs(__category)
    }
  }
}
