/*
 * Builds the navigation action from the video home screen to the video product screen. It packs
 * the chosen Product into the action's argument Bundle under the key "product".
 */
package galbezo.ir.app.journey.presentation.homevideo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Product
import java.io.Serializable

/**
 * The constructor is private, so actions are created only through the companion factory.
 */
class VideoHomeFragmentDirections private constructor() {
  private data class ActionVideoHomeToVideoProduct(
    public val product: Product
  ) : NavDirections {
    public override val actionId: Int = R.id.action_videoHome_to_videoProduct

    /**
     * The type check in the getter ensures each cast runs only when Product really implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If Product implements neither, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionVideoHomeToVideoProduct(product: Product): NavDirections =
        ActionVideoHomeToVideoProduct(product)
  }
}
