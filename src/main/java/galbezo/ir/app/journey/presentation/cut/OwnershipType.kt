/*
 * Pairs each ownership kind with a fixed Int code from 1 to 3, kept in type.
 */
package galbezo.ir.app.journey.presentation.cut

enum class OwnershipType(val type: Int) {
  YOUR_VOICE(1),
  OTHERS(2),
  INSTRUMENTAL(3)
}
