/*
 * Pair of click handlers, one for a negative and one for a positive click.
 */
package galbezo.ir.app.journey.presentation.update

interface UpdateAppCallback {
    fun onNegativeClick()
    fun onPositiveClick()
}
