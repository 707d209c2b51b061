/*
 * Single-method listener a caller implements to be notified after a groups purchase succeeds.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase

interface GroupsPurchaseCallback {
    fun onSuccessGroupsPurchase()
}
