/*
 * Result of the cut screen: the result code and the returned intent's action, which is null when
 * no intent came back.
 */
package galbezo.ir.app.journey.presentation.cut

data class CutActivityResult(
    val resultCode: Int,
    val action: String?
)
