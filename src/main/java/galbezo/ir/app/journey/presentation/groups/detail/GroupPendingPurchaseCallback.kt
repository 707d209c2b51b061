/*
 * Declares an empty interface that GroupPendingAdapter takes as its listener.
 */
package galbezo.ir.app.journey.presentation.groups.detail

interface GroupPendingPurchaseCallback
