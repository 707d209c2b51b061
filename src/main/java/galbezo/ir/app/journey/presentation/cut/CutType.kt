/*
 * The two kinds of source a cut can start from, passed to the cut screen as cutType.
 */
package galbezo.ir.app.journey.presentation.cut

enum class CutType {
  CUT_FILE,
  CUT_URL
}
