/*
 * Builds the navigation directions used by the template list sheet. One private action opens
 * template detail and carries the Template as a bundle argument. The two global actions delegate
 * to PishvazHomeGraphDirections. The private constructor leaves the companion factories as the
 * only entry points.
 */
package galbezo.ir.app.journey.presentation.templatelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Template
import java.io.Serializable

class TemplateListBottomSheetFragmentDirections private constructor() {
  private data class ActionTemplateListToTemplateDetail(
    public val template: Template,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_templateList_to_templateDetail

    /**
     * The bundle is rebuilt on every read of arguments.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable under the key "template".
      if (Parcelable::class.java.isAssignableFrom(Template::class.java)) {
        result.putParcelable("template", this.template as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Template::class.java)) {
        result.putSerializable("template", this.template as Serializable)
      } else {
        // This is raised only when arguments is read, not when the direction is created.
        throw UnsupportedOperationException(Template::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionTemplateListToTemplateDetail(template: Template): NavDirections =
        ActionTemplateListToTemplateDetail(template)

    public fun actionGlobalPishvazFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalPishvazFragment()

    public fun actionGlobalNormalFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalNormalFragment()
  }
}
